/*
 * Back button for MeMyOrderListActivity that finishes the activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class OrderListBackListener implements View.OnClickListener {
    final MeMyOrderListActivity activity;

    OrderListBackListener(MeMyOrderListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
