/*
 * Handler that sets the push alias for the login screen. A message with what 10001 carries the
 * alias string in obj, and that alias is passed to JPush together with the activity's result
 * callback.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.example.ydsport.utils.LogUtil;

class AliasHandler extends Handler {

	final LoginActivity activity;

	AliasHandler(LoginActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 10001:
			Log.d(LoginActivity.logTag, "Set alias in handler.");
			// Tags are passed as null, so only the alias is submitted. The result goes to
			// activity.tagAliasCallback, which on a timeout posts another 10001 message back to
			// this handler.
			JPushInterface.setAliasAndTags(activity,
					(String) msg.obj, null, activity.tagAliasCallback);
			break;

		default:
			LogUtil.logWithTag(LoginActivity.logTag, "Unhandled msg - " + msg.what);
		}
	}
}
