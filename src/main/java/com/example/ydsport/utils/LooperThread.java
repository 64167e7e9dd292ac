/*
 * Thread that prepares a Looper on itself and then blocks in Looper.loop.
 */
package com.example.ydsport.utils;

import android.os.Looper;

class LooperThread extends Thread {

	final CrashHandler owner;

	LooperThread(CrashHandler handler) {
		super();
		this.owner = handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		Looper.loop();
	}
}
