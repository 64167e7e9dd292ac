/*
 * Finishes the order-info activity when its back control is tapped; nothing is confirmed or saved
 * here.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class OrderBackClickListener implements View.OnClickListener {
    final MeMyTrainOrderInfoAct2 activity;

    OrderBackClickListener(MeMyTrainOrderInfoAct2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
