/*
 * Click handler that resubmits the payment order through submitPayOrder on MeMyOrderInfoAct.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ReplayClickListener implements View.OnClickListener {
    final MeMyOrderInfoAct activity;

    ReplayClickListener(MeMyOrderInfoAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.submitPayOrder();
    }
}
