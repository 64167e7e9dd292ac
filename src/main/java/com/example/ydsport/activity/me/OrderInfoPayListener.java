/*
 * Pay button on MeMyOrderInfoAct, delegating to the activity's startPay.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class OrderInfoPayListener implements View.OnClickListener {
    final MeMyOrderInfoAct activity;

    OrderInfoPayListener(MeMyOrderInfoAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startPay();
    }
}
