/*
 * Turns a tap on a cell inside one group's grid into a broadcast carrying the group index and the
 * tapped cell position, leaving selection handling to whichever receiver registers for that
 * action.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final GroupDrawAdapter owner;
    final int groupIndex;

    GridItemClickListener(GroupDrawAdapter owner, int groupIndex) {
        this.owner = owner;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Intent intent = new Intent("UPDATE_DATA_FOR_CHECK_NEXT_PLAYER");
        intent.putExtra("dataListIndex", groupIndex);
        // The key is spelled "gridViewPosion", so a receiver must read exactly that key.
        intent.putExtra("gridViewPosion", position);
        owner.activity.sendBroadcast(intent);
    }
}
