/*
 * Performs one request to the given URL and hands the raw response string to the activity's
 * commentHandler as a message object. The handler then processes it on its own thread rather than
 * the caller's.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class MainLoadTask implements Runnable {

	final CFMainActivity activity;
	final String url;

	MainLoadTask(CFMainActivity activity,String url) {
		this. activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		String request = SportApiClient.requestWithParams(activity,url);
		Message msg = activity.commentHandler.obtainMessage();
		msg.obj = request;
		activity.commentHandler.sendMessage(msg);
	}
}
