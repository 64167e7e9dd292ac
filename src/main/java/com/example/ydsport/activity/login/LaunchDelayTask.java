/*
 * Sleeps 1.5 seconds, then sends message 1 to splashTimeoutHandler, which hides the logo and shows
 * the login window.
 */
package com.example.ydsport.activity.login;

class LaunchDelayTask implements Runnable {
	final LoginActivity activity;

	LaunchDelayTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(1500L);
			activity.splashTimeoutHandler.sendEmptyMessage(1);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
