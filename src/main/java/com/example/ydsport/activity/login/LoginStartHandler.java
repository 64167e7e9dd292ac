/*
 * Turns message 1 into a call to loadSplashConfig on the login activity. SplashDelayTask2 sends
 * that message after its two-second wait, and any other code is ignored.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

/**
 * 登录启动消息处理
 * 处理登录相关的启动消息
 */
class LoginStartHandler extends Handler {
	final LoginActivity activity;

	LoginStartHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.loadSplashConfig();
			break;
		}
	}
}
