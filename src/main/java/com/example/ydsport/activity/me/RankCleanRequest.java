/*
 * Runs the given URL request off the UI thread and posts the raw response, unparsed, to
 * MeRankCleanActivity's handler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class RankCleanRequest implements Runnable {

	final MeRankCleanActivity activity;
	final String url;

	RankCleanRequest(MeRankCleanActivity rc,String urls) {
		activity = rc;
        url=urls;
	}

	public void run() {
		String request = SportApiClient.requestWithParams(activity, url);
		// No what code is set, so the handler treats every message alike.
		Message msg = this.activity.handler.obtainMessage();
		msg.obj = request;
		this.activity.handler.sendMessage(msg);
	}
}
