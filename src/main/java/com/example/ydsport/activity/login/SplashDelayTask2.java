/*
 * Sleeps two seconds, then sends message 1 to loginStartHandler, which calls loadSplashConfig. If
 * the sleep is interrupted, nothing is sent.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

/**
 * 延迟 2 秒后向 loginStartHandler 发送消息 1
 */
class SplashDelayTask2 implements Runnable {
	final LoginActivity activity;

	SplashDelayTask2(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2000L);
			Message msg = activity.loginResultHandler.obtainMessage();
			msg.what = 1;
			activity.loginStartHandler.sendMessage(msg);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
