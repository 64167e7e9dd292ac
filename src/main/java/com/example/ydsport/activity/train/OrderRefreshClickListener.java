/*
 * Lets the user reload the current order by passing each tap to the activity's refreshOrder
 * method.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class OrderRefreshClickListener implements View.OnClickListener {
    final MeMyTrainOrderInfoAct2 activity;

    OrderRefreshClickListener(MeMyTrainOrderInfoAct2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshOrder();
    }
}
