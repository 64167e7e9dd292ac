/*
 * Click listener for the team detail screen with an empty click method, so clicks reaching it
 * trigger no action.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class TeamDetailEmptyClickListener2 implements View.OnClickListener {
    final MeMyTeamDetailAct activity;
    TeamDetailEmptyClickListener2(MeMyTeamDetailAct activity) { this.activity = activity; }
    public void onClick(View v) {
        // nothing to do
    }
}
