/*
 * Click listener that closes the add-member screen by calling finish, without setting any result.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class TeamAddMemberCloseListener implements View.OnClickListener {
    final MeMyTeamAddMemberAct activity;
    TeamAddMemberCloseListener(MeMyTeamAddMemberAct activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.finish();
    }
}
