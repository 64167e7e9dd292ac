/*
 * Sends one request to the given URL and posts the raw response string to the activity's handler,
 * which parses it on its own thread; run() itself does no parsing.
 */
package com.example.ydsport.activity.sportpost;

import com.example.ydsport.utils.SportApiClient;

class RebroadcastRequestTask implements Runnable {

	final CFMRebroadcastActivity activity;
	final String url;

	RebroadcastRequestTask(CFMRebroadcastActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public void run() {
		String request = SportApiClient.requestWithParams(
				activity, url);
		android.os.Message msg = activity.handler
				.obtainMessage();
		msg.obj = request;
		activity.handler.sendMessage(msg);
	}
}
