/*
 * Click listener that closes the team list screen by calling finish on it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class TeamListCloseListener implements View.OnClickListener {
    final MeMyTeamListAct activity;
    TeamListCloseListener(MeMyTeamListAct activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.finish();
    }
}
