/*
 * Click listener that closes the team detail screen by calling finish on it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class TeamDetailCloseListener implements View.OnClickListener {
    final MeMyTeamDetailAct activity;
    TeamDetailCloseListener(MeMyTeamDetailAct activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.finish();
    }
}
