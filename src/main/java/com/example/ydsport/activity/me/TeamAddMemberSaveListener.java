/*
 * Click listener that hands the pending member list back to the caller under memberList with
 * result code 101 and closes the screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class TeamAddMemberSaveListener implements View.OnClickListener {
    final MeMyTeamAddMemberAct activity;
    TeamAddMemberSaveListener(MeMyTeamAddMemberAct activity) { this.activity = activity; }
    public void onClick(View v) {
        Intent data=new Intent();
        data.putExtra("memberList", activity.resultList);
        activity.setResult(101, data);
        activity.finish();
    }
}
