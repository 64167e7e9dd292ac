/*
 * Click listener for the team detail screen whose click method does nothing, so its view's clicks
 * have no effect.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class TeamDetailEmptyClickListener3 implements View.OnClickListener {
    final MeMyTeamDetailAct activity;
    TeamDetailEmptyClickListener3(MeMyTeamDetailAct activity) { this.activity = activity; }
    public void onClick(View v) {
        // nothing to do
    }
}
