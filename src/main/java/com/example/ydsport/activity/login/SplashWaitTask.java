/*
 * Waits two seconds on the thread that runs it, then sends empty message 1 to savedLoginHandler.
 * If the sleep is interrupted, the message is never sent.
 */
package com.example.ydsport.activity.login;

/**
 * 启动等待任务
 * 延迟 2 秒后通知 savedLoginHandler
 */
class SplashWaitTask implements Runnable {
	final LoginActivity activity;

	SplashWaitTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2000L);
			activity.savedLoginHandler.sendEmptyMessage(1);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
