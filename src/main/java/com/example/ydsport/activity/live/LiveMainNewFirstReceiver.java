/*
 * Broadcast receiver that reloads the live main screen when an intent with action "newFirst"
 * arrives.
 */
package com.example.ydsport.activity.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LiveMainNewFirstReceiver extends BroadcastReceiver {
    final LiveMainActivity activity;

    LiveMainNewFirstReceiver(LiveMainActivity liveMainActivity) {
        this.activity = liveMainActivity;
    }
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("newFirst")) {
			// The progress message is shown before loadLiveMain starts, so it is visible while the
			// reload runs.
			activity.netRequest.showMessage("");
			activity.loadLiveMain();
		}
	}
	
}
