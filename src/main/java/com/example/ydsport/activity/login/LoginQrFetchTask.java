/*
 * Requests activity.qqLoginUrl and posts the raw response to loginResultHandler in obj.
 * ThirdPartyLoginHandler fills that address from the saved open id and token, so the field must be
 * set before this runs.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

/**
 * 以 qqLoginUrl 地址发起登录请求
 * 结果交给 loginResultHandler 处理
 */
class LoginQrFetchTask implements Runnable {
	final LoginActivity activity;

	LoginQrFetchTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String resultStr = SportApiClient.requestWithParams(activity,
				activity.qqLoginUrl);
		Message msg = activity.loginResultHandler.obtainMessage();
		msg.obj = resultStr;
		activity.loginResultHandler.sendMessage(msg);
	}
}
