/*
 * Closes the get-order info screen when its back button is tapped, by finishing
 * MeMyTrainGetOrderInfoAct directly.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class GetOrderBackClickListener implements View.OnClickListener {
    final MeMyTrainGetOrderInfoAct activity;

    GetOrderBackClickListener(MeMyTrainGetOrderInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
