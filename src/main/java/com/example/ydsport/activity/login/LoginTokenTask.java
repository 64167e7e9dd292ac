/*
 * Sends activity.openLoginUrl through registerPublic and posts the raw response to
 * loginResultHandler in obj, with what left at 0. This is the same hand-off the other login tasks
 * use.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

/**
 * 以 openLoginUrl 地址发起请求
 * 结果交给 loginResultHandler 处理
 */
class LoginTokenTask implements Runnable {
	final LoginActivity activity;

	LoginTokenTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String resultStr = SportApiClient.registerPublic(activity,
				activity.openLoginUrl);
		Message msg = activity.loginResultHandler.obtainMessage();
		msg.obj = resultStr;
		activity.loginResultHandler.sendMessage(msg);
	}
}
