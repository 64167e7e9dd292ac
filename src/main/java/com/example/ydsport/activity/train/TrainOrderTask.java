/*
 * Requests requestUrl with TrainOriderActivity as context and posts the unchecked result string to
 * the activity's orderHandler, so parsing and display happen on that handler's thread.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class TrainOrderTask implements Runnable {

	final TrainOriderActivity activity;
	final String requestUrl;

	TrainOrderTask(TrainOriderActivity activity, String requestUrl) {
		this.activity = activity;
		this.requestUrl = requestUrl;
	}

	@Override
	public void run() {
		String results = SportApiClient.requestWithParams(activity, requestUrl);
		Message msg = activity.orderHandler.obtainMessage();
		msg.obj = results;
		activity.orderHandler.sendMessage(msg);
	}

}
