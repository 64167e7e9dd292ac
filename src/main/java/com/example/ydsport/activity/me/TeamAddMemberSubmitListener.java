/*
 * Click listener that forwards any tap on its view to the add-member screen's submitMember method.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class TeamAddMemberSubmitListener implements View.OnClickListener {
    final MeMyTeamAddMemberAct activity;
    TeamAddMemberSubmitListener(MeMyTeamAddMemberAct activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.submitMember();
    }
}
