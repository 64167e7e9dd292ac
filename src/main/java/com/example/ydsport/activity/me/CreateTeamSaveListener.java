/*
 * Click listener that forwards any tap on its view to the team-creation screen's submitTeam
 * method.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class CreateTeamSaveListener implements View.OnClickListener {
    final MeMyTeamCreateAct activity;
    CreateTeamSaveListener(MeMyTeamCreateAct activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.submitTeam();
    }
}
