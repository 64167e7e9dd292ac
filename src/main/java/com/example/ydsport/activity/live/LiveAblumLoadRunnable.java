/*
 * Fetches the activity's requestUrl through SportApiClient and posts the raw JSON string to the
 * activity's mainHandler for processing. The string travels in msg.obj, and what stays 0 from
 * obtainMessage().
 */
package com.example.ydsport.activity.live;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class LiveAblumLoadRunnable implements Runnable {

	final LiveAblumActivity activity;

	LiveAblumLoadRunnable(LiveAblumActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		String getJsonString = SportApiClient.requestWithParams(activity, activity.requestUrl);
		Message msg = activity.mainHandler.obtainMessage();
		msg.obj = getJsonString;
		activity.mainHandler.sendMessage(msg);
	}
}
