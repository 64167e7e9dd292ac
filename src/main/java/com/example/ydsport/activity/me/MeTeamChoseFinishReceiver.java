/*
 * Finishes MeTeamChoseActivity when a broadcast with the action "low" arrives. Broadcasts with any
 * other action are ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MeTeamChoseFinishReceiver extends BroadcastReceiver {
	final MeTeamChoseActivity activity;

	MeTeamChoseFinishReceiver(MeTeamChoseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("low")) {
			activity.finish();
		}
	}
}
