/*
 * Turns a team checkbox change into a broadcast: checking sends action "add" and unchecking sends
 * "deletethis". Each broadcast carries the Id and name of the team at the stored position in the
 * adapter's list.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.example.ydsport.bean.ActionTeamNameDto;
import com.example.ydsport.utils.LogUtil;

class TeamCheckChangeListener implements
        android.widget.CompoundButton.OnCheckedChangeListener {
    final TeamNameAdapter adapter;
    final int position;

    TeamCheckChangeListener(TeamNameAdapter teamnameadapter, int i) {
        adapter = teamnameadapter;
        position = i;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        if (flag) {
            Intent intent = new Intent("add");
            Bundle bundle = new Bundle();
            // The entry is read when the event fires, not when the listener was made, so it
            // reflects names at that moment.
            bundle.putInt("Id", ((ActionTeamNameDto) adapter.names
                    .get(position)).getId());
            bundle.putString("name", ((ActionTeamNameDto) adapter.names
                    .get(position)).getName());
            intent.putExtras(bundle);
            adapter.context.sendBroadcast(intent);
            // Returning here keeps a check from also sending the delete broadcast below.
            return;
        }
        Intent intent1 = new Intent("deletethis");
        Bundle bundle1 = new Bundle();
        bundle1.putInt("Id", ((ActionTeamNameDto) adapter.names
                .get(position)).getId());
        bundle1.putString("name", ((ActionTeamNameDto) adapter.names
                .get(position)).getName());
        intent1.putExtras(bundle1);
        adapter.context.sendBroadcast(intent1);
        LogUtil.log("---------------quxiaolelelelelelel---------------");
    }
}
