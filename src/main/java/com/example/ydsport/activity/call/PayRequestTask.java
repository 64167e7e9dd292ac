/*
 * Requests the URL that WalletCheckListener stores in activity.unusedText, then posts the raw
 * reply string to activity.handler as the message object.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class PayRequestTask implements Runnable {

	PayRequestTask(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	@Override
	public void run() {
		String result = SportApiClient.requestWithParams(activity,activity.unusedText);
		Message m = activity.handler.obtainMessage();
		m.obj = result;
		activity.handler.sendMessage(m);
	}

	final ActionPayActivity activity;
}
