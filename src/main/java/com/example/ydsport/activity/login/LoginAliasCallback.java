/*
 * Receives the JPush result of setting the alias. Code 0 is logged as success, code 6002 (timeout)
 * schedules a retry, and any other code is logged as an error.
 */
package com.example.ydsport.activity.login;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class LoginAliasCallback implements TagAliasCallback {

	final LoginActivity activity;

	LoginAliasCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		String logs;
		switch (code) {
		case 0:
			logs = "Set tag and alias success";
			Log.i(LoginActivity.logTag, logs);
			break;

		case 6002:
			logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
			Log.i(LoginActivity.logTag, logs);
			// 1000 * 60 = 60000 ms. Message 10001 with the same alias is handled by AliasHandler,
			// which calls setAliasAndTags again, so a timeout retries once a minute for as long as
			// 6002 keeps coming back.
			activity.pushHandler.sendMessageDelayed(activity.pushHandler
					.obtainMessage(10001, alias), 1000 * 60);
			break;

		default:
			logs = "Failed with errorCode = " + code;
			Log.e(LoginActivity.logTag, logs);
		}
	}

}
