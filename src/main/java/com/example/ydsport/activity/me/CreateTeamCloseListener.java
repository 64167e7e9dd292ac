/*
 * Click listener that closes the team-creation screen by calling finish on it directly, without
 * any prompt.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class CreateTeamCloseListener implements View.OnClickListener {
    final MeMyTeamCreateAct activity;
    CreateTeamCloseListener(MeMyTeamCreateAct activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.finish();
    }
}
