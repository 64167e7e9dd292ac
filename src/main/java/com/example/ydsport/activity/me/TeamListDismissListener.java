/*
 * Cancel button of the no-team prompt: cancels the dialog that AlertDialogs returns for the list
 * screen's activity, reached through the handler.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class TeamListDismissListener implements View.OnClickListener {
    final TeamListHandler activity;
    TeamListDismissListener(TeamListHandler activity) { this.activity = activity; }
    public void onClick(View v) {
        AlertDialogs.getDialog(activity.activity.activity).cancel();
    }
}
