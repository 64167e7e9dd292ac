/*
 * Click listener for the team detail screen whose click method has no body, so a click on its view
 * triggers no action.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class TeamDetailEmptyClickListener implements View.OnClickListener {
    final MeMyTeamDetailAct activity;
    TeamDetailEmptyClickListener(MeMyTeamDetailAct activity) { this.activity = activity; }
    public void onClick(View v) {
        // nothing to do
    }
}
