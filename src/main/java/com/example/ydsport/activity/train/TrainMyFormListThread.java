/*
 * Runs requestWithParams for requestUrl with the form as context and posts the result unchecked to
 * the form's listHandler as msg.obj.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class TrainMyFormListThread implements Runnable {
	final TrainMyForm form;
	final String requestUrl;

	TrainMyFormListThread(TrainMyForm form, String requestUrl) {
		this.form = form;
		this.requestUrl = requestUrl;
	}

	@Override
	public void run() {
		String results = SportApiClient.requestWithParams(form, requestUrl);
		Message msg = form.listHandler.obtainMessage();
		msg.obj = results;
		form.listHandler.sendMessage(msg);
	}
}
