/*
 * Turns a tap on a player cell inside one group's grid into a broadcast carrying both the group
 * row index and the tapped cell index.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final GroupDrawAdapter2 adapter;
    final int position;

    GroupItemClickListener(GroupDrawAdapter2 GroupDrawAdapter2, final int position) {
        this.adapter = GroupDrawAdapter2;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos,
            long id) {
        Intent intent = new Intent("UPDATE_DATA_FOR_CHECK_CHANGE_PLAYER");
        // position is the outer group row fixed at bind time; pos is the tapped cell within that
        // row's grid.
        intent.putExtra("dataListIndex", position);
        intent.putExtra("gridViewPosion", pos);
        adapter.activity.sendBroadcast(intent);
    }
}
