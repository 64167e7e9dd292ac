/*
 * Toggles one entry's promotion on an UPDATE_DATA_FOR_CHECK_NEXT_PLAYER broadcast and finishes the
 * activity on ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT. The extras give a group index into items and
 * a position in that group's combine list. The entry's ifChecked flag and its membership in
 * promotedList are always changed together.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.ydsport.bean.MeChooseGroupDrawDto;
import com.example.ydsport.bean.MeGroupCombineDto;

class NextPlayersReceiver extends BroadcastReceiver {

    final MeMatchChooseNextPlayersAct activity;

    NextPlayersReceiver(MeMatchChooseNextPlayersAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("UPDATE_DATA_FOR_CHECK_NEXT_PLAYER")) {
            // Bundle.getInt returns 0 for a missing key, so absent extras select the first group
            // and its first entry.
            int dataListIndex = intent.getExtras().getInt("dataListIndex");
            int gridViewPosion = intent.getExtras().getInt("gridViewPosion");

            if (activity.items.get(dataListIndex).getMeGroupCombineDtos().get(gridViewPosion)
                    .isIfChecked()) {
                activity.items.get(dataListIndex).getMeGroupCombineDtos().get(gridViewPosion)
                        .setIfChecked(false);
                activity.promotedList.remove(
                        activity.items.get(dataListIndex).getMeGroupCombineDtos().get(gridViewPosion));
            } else {
                // The cap is checkedCount, the NextPhaseEnrollMax value from the load. With
                // checkedCount 4 and four entries already promoted, a fifth tap shows the limit
                // toast and returns before the adapter refresh. Unchecking an entry is never
                // limited.
                if (activity.promotedList.size() == activity.checkedCount) {
                    Toast.makeText(context, "最多选择" + activity.checkedCount + "人/对进入淘汰赛", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    activity.items.get(dataListIndex).getMeGroupCombineDtos().get(gridViewPosion)
                            .setIfChecked(true);
                    activity.promotedList.add(
                            activity.items.get(dataListIndex).getMeGroupCombineDtos().get(gridViewPosion));
                }
            }
            // Both branches that change a flag end here, so the grid redraws the new check state.
            activity.playerAdapter.setGroups(activity.items);
            activity.playerAdapter.notifyDataSetChanged();
        } else if (intent.getAction().equals("ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT")) {
            activity.finish();
        }
    }
}
