/*
 * Back button for MeMyOrderInfoAct that finishes the activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class OrderInfoBackListener implements View.OnClickListener {
    final MeMyOrderInfoAct activity;

    OrderInfoBackListener(MeMyOrderInfoAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
