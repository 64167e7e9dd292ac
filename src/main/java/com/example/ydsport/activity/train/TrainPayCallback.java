/*
 * Turns payment results into events for TrainOriderActivity. Success broadcasts
 * "TRAIN_PAY_SUCCESS", the action PaySuccessReceiver2 checks for. Failure and confirming results
 * are ignored.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;

import com.example.ydsport.activity.call.PayCallback;

class TrainPayCallback implements PayCallback {
	final TrainOriderActivity activity;

	TrainPayCallback(TrainOriderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPaySuccess(String result) {
		activity.sendBroadcast(new Intent("TRAIN_PAY_SUCCESS"));
	}

	@Override
	public void onPayFailure(String result) {
	}

	@Override
	public void onPayConfirming(String result) {
	}
}
