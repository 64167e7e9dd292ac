/*
 * Positive button of the swap confirmation, built with the tapped group's index and the tapped
 * slot's position.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.bean.MeChooseGroupDrawDto;
import com.example.ydsport.bean.MeGroupCombineDto;
import com.example.ydsport.utils.AlertDialogs;

class PlayerSwapConfirmClickListener implements View.OnClickListener {

    final PlayerSwapReceiver owner;
    final int dataListIndex;
    final int gridViewPosion;

    PlayerSwapConfirmClickListener(PlayerSwapReceiver owner, int dataListIndex, int gridViewPosion) {
        this.owner = owner;
        this.dataListIndex = dataListIndex;
        this.gridViewPosion = gridViewPosion;
    }

    @Override
    public void onClick(View arg0) {
        // The swap argument joins the picked entry's id and the tapped entry's id with a comma;
        // for example, ids 15 and 22 give "15,22". loadPages receives it before the dialog closes.
        String newPlayer = String.valueOf((owner.activity.combineDto.getId() + "," + (((MeGroupCombineDto) ((MeChooseGroupDrawDto) owner.activity.drawList.get(dataListIndex)).getMeGroupCombineDtos().get(gridViewPosion)).getId())));
        owner.activity.loadPages(newPlayer);

        AlertDialogs.getDialog(owner.activity).cancel();
    }
}
