/*
 * Reacts to the payment result. On success it broadcasts "addmoney" and then "overmoney" within
 * this app; failure and pending confirmation do nothing.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;

import com.example.ydsport.activity.call.PayCallback;

class PayOrderCallback implements PayCallback {

	final MeRechargeActivity activity;

	PayOrderCallback(MeRechargeActivity ms) {
		activity = ms;
	}

	@Override
	public void onPaySuccess(String content) {
		activity.sendBroadcast(new Intent("addmoney").setPackage(activity.getPackageName()));
		// RechargeReceiver finishes the recharge screen when "overmoney" arrives.
		activity.sendBroadcast(new Intent("overmoney").setPackage(activity.getPackageName()));
	}

	@Override
	public void onPayFailure(String content) {
	}

	@Override
	public void onPayConfirming(String content) {
	}
}
