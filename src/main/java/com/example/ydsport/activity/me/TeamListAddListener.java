/*
 * Click listener that opens the team-creation screen from the team list, leaving the list screen
 * open underneath.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class TeamListAddListener implements View.OnClickListener {
    final MeMyTeamListAct activity;
    TeamListAddListener(MeMyTeamListAct activity) { this.activity = activity; }
    public void onClick(View v) {
        Intent newTeamIntent = new Intent(activity.activity, MeMyTeamCreateAct.class);
        activity.startActivity(newTeamIntent);
    }
}
