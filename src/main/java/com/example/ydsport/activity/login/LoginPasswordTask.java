/*
 * Logs in with the text in the username and password inputs and posts the raw response to
 * loginResultHandler in obj, leaving what at 0.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

/**
 * 密码登录任务
 * 通过用户名和密码进行登录验证
 */
class LoginPasswordTask implements Runnable {
	final LoginActivity activity;

	LoginPasswordTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The inputs are read when run executes, so the credentials are whatever the fields hold
		// at that moment.
		String resultStr = SportApiClient.login(activity,
				activity.usernameInput.getText().toString(),
				activity.passwordInput.getText().toString());
		Message msg = activity.loginResultHandler.obtainMessage();
		msg.obj = resultStr;
		activity.loginResultHandler.sendMessage(msg);
		LogUtil.log("----" + resultStr);
	}
}
