/*
 * Create button of the no-team prompt: opens the team-creation screen, then cancels the dialog
 * that AlertDialogs returns for the list screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class TeamListCreateListener implements View.OnClickListener {
    /**
     * Despite its name, this field holds the list handler; the list screen and its activity field
     * are reached through it.
     */
    final TeamListHandler activity;
    TeamListCreateListener(TeamListHandler activity) { this.activity = activity; }
    public void onClick(View v) {
        Intent newTeamIntent = new Intent(activity.activity.activity, MeMyTeamCreateAct.class);
        activity.activity.startActivity(newTeamIntent);
        AlertDialogs.getDialog(activity.activity.activity).cancel();
    }
}
