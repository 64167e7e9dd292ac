/*
 * Runs the blocking SportApiClient.requestWithParams call inside run(). The response string
 * reaches the activity only as the obj of a message sent to activity.handler, which does the
 * parsing.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class MeTeamChoseRequestRunnable implements Runnable {
	final MeTeamChoseActivity activity;
	final String request;

	MeTeamChoseRequestRunnable(MeTeamChoseActivity activity, String request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public void run() {
		String response = SportApiClient.requestWithParams(activity, request);
		Message message = activity.handler.obtainMessage();
		message.obj = response;
		activity.handler.sendMessage(message);
	}
}
