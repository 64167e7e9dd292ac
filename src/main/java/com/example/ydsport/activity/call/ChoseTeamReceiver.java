/*
 * Broadcast receiver for the team picker: action "guanbi" closes the screen, and the team-creation
 * success action reloads the team list through loadTeams. Both actions are checked on their own,
 * one after the other.
 */
package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ChoseTeamReceiver extends BroadcastReceiver {

    final ActionChoseTeamActivity activity;

    ChoseTeamReceiver(final ActionChoseTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("guanbi")) {
            activity.finish();
        }
        if (intent.getAction().equals(
                "com.example.ydsport.me.creatteam.success")) {
            activity.loadTeams();
        }
    }
}
