/*
 * Reloads MeMyTeamListAct's team list when a "com.example.ydsport.me.creatteam.success" broadcast
 * arrives, as sent after a team was created; other actions are ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TeamCreatedReceiver extends BroadcastReceiver {
	final MeMyTeamListAct activity;

	TeamCreatedReceiver(MeMyTeamListAct act) {
		activity = act;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.example.ydsport.me.creatteam.success".equals(intent.getAction())) {
			activity.loadTeams();
		}
	}
}
