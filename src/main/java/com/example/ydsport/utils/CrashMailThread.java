/*
 * Thread that prepares a Looper, builds and sends the crash report through sendCrashMail, then
 * blocks in Looper.loop.
 */
package com.example.ydsport.utils;

import android.os.Looper;

class CrashMailThread extends Thread {

	final CrashHandler owner;
	final Throwable throwable;

	CrashMailThread(CrashHandler handler, Throwable throwable) {
		super();
		this.owner = handler;
		this.throwable = throwable;
	}

	@Override
	public void run() {
		Looper.prepare();
		this.owner.sendCrashMail(this.throwable);
		Looper.loop();
	}
}
