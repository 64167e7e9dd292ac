/*
 * Runs requestWithParams for requestUrl with the form as context and posts the result to the
 * form's detailHandler as msg.obj, without checking the result.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class TrainMyFormDetailThread implements Runnable {
	final TrainMyForm form;
	final String requestUrl;

	TrainMyFormDetailThread(TrainMyForm form, String requestUrl) {
		this.form = form;
		this.requestUrl = requestUrl;
	}

	@Override
	public void run() {
		String results = SportApiClient.requestWithParams(form, requestUrl);
		Message msg = form.detailHandler.obtainMessage();
		msg.obj = results;
		form.detailHandler.sendMessage(msg);
	}
}
