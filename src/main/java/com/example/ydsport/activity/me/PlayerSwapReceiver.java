/*
 * Receives UPDATE_DATA_FOR_CHECK_CHANGE_PLAYER broadcasts carrying a group index and a slot
 * position, and runs a two-tap swap on the group-draw screen. The first tap checks that entry and
 * stores it as combineDto. Tapping it again unchecks it and clears the pick. Tapping a different
 * entry asks for confirmation before swapping. The adapter is refreshed after every handled
 * broadcast.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.bean.MeChooseGroupDrawDto;
import com.example.ydsport.bean.MeGroupCombineDto;
import com.example.ydsport.utils.AlertDialogs;

class PlayerSwapReceiver extends BroadcastReceiver {

    final MeMatchGroupDrawAct activity;

    PlayerSwapReceiver(MeMatchGroupDrawAct act) {
        this.activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored entirely, including the adapter refresh.
        if (intent.getAction().equals("UPDATE_DATA_FOR_CHECK_CHANGE_PLAYER")) {
            int dataListIndex = intent.getExtras().getInt("dataListIndex");
            int gridViewPosion = intent.getExtras().getInt("gridViewPosion");
            // dataListIndex selects the group in drawList and gridViewPosion selects the entry
            // inside it; both must be in range for their lists.
            if (activity.combineDto == null) {
                ((MeGroupCombineDto) ((MeChooseGroupDrawDto) activity.drawList.get(dataListIndex)).getMeGroupCombineDtos().get(gridViewPosion)).setIfChecked(true);
                activity.combineDto = ((MeGroupCombineDto) ((MeChooseGroupDrawDto) activity.drawList.get(dataListIndex)).getMeGroupCombineDtos().get(gridViewPosion));

            } else {
                // The tapped entry's own checked flag decides between unpicking and swapping, so
                // tapping the picked entry again undoes the pick.
                if (((MeGroupCombineDto) ((MeChooseGroupDrawDto) activity.drawList.get(dataListIndex)).getMeGroupCombineDtos().get(gridViewPosion)).isIfChecked()) {
                    ((MeGroupCombineDto) ((MeChooseGroupDrawDto) activity.drawList.get(dataListIndex)).getMeGroupCombineDtos().get(gridViewPosion)).setIfChecked(false);
                    activity.combineDto = null;
                } else {
                    // combineDto stays set while the dialog is open; the confirm and cancel
                    // listeners decide what happens next.
                    AlertDialogs.showConfirm(context, "确定要交换 " + ((MeGroupCombineDto) ((MeChooseGroupDrawDto) activity.drawList.get(dataListIndex)).getMeGroupCombineDtos().get(gridViewPosion)).getName() + " 和 " + activity.combineDto.getName() + " 位置么？",
                            "确定", "取消",
                            new PlayerSwapConfirmClickListener(this,dataListIndex,gridViewPosion),
                            new PlayerSwapCancelClickListener(this));
                    AlertDialogs.getDialog(activity).show();
                }
            }
            activity.drawAdapter.setGroups(activity.drawList);
            activity.drawAdapter.notifyDataSetChanged();
        }
    }
}
