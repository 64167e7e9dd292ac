/*
 * Requests activateUrl on a worker thread. It hands the raw reply to the activity's mainHandler as
 * message 2001 for handling on the main thread.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class RegisCheckRequestTask implements Runnable {
	private final RegisCheckActivity activity;

	RegisCheckRequestTask(RegisCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String requestString = SportApiClient.requestWithParams(activity.activity, activity.activateUrl);
		LogUtil.log("----------request-------" + requestString);
		Message message = activity.mainHandler.obtainMessage();
		message.what = 2001;
		message.obj = requestString;
		activity.mainHandler.sendMessage(message);
	}
}
