/*
 * Starts the friend list for a result with request code 1. A tap on a friend there returns
 * partnerId and partnerName with RESULT_OK.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.view.View;

class ChooseFriendClickListener implements View.OnClickListener {
    final ActionUnRealNameSingTowUpAct activity;

    ChooseFriendClickListener(ActionUnRealNameSingTowUpAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, ActionUnRealNameSingUpChooseFriendListAct.class), 1);
    }
}
