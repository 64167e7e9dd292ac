/*
 * Finishes MeRechargeActivity when an "overmoney" broadcast arrives, as sent after a successful
 * payment; other actions are ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RechargeReceiver extends BroadcastReceiver {
	final MeRechargeActivity activity;

	RechargeReceiver(MeRechargeActivity mr) {
		activity = mr;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("overmoney")) {
			activity.finish();
		}
	}
}
