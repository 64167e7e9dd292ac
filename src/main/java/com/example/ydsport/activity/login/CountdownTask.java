/*
 * Sends codeHandler one message per second, counting from 59 down to 1. It stops early once the
 * activity is finishing.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

class CountdownTask implements Runnable {
	private final RegisCheckActivity activity;

	CountdownTask(RegisCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int i = 59; i > 0; i--) {
			try {
				// Because it sleeps first, tick 59 arrives after one second. An interrupt is
				// logged and the loop continues.
				Thread.sleep(1000L);
				if (activity.isFinishing()) {
					return;
				}
				Message message = activity.codeHandler.obtainMessage();
				message.what = i;
				activity.codeHandler.sendMessage(message);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
