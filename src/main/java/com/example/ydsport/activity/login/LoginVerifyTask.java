/*
 * Logs in with savedUsername and savedPassword, not the input fields, and posts the raw response
 * to loginResultHandler. ThirdPartyLoginHandler checks that both fields differ from "0" before it
 * calls startSavedLogin.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

/**
 * 登录验证任务
 * 使用保存的账号密码进行自动登录验证
 */
class LoginVerifyTask implements Runnable {
	final LoginActivity activity;

	LoginVerifyTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String resultStr = SportApiClient.login(activity,
				activity.savedUsername, activity.savedPassword);
		Message msg = activity.loginResultHandler.obtainMessage();
		msg.obj = resultStr;
		activity.loginResultHandler.sendMessage(msg);
		LogUtil.log("-----" + resultStr);
	}
}
