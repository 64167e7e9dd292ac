/*
 * Creates a recharge order for the given amount off the UI thread and posts the raw response to
 * MeRechargeActivity's handler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class RechargeTask implements Runnable {

	final MeRechargeActivity activity;
	final double amount;

	RechargeTask(MeRechargeActivity ms,double mon) {
		activity = ms;
        amount=mon;
	}

	public void run() {

		// The double is appended with Java's default formatting, so an amount of 50 is sent as
		// "50.0".
		String requestUrl = AppConfig.baseUrl
				+ "/user/wallet.ashx?&m=3&amount="
				+ amount;
		String res = SportApiClient.requestWithParams(activity,
				requestUrl);

		Message msg = activity.handler.obtainMessage();
		msg.obj = res;
		activity.handler.sendMessage(msg);

	}
}
