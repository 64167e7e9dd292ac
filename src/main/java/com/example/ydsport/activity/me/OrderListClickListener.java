/*
 * Opens MeMyOrderListActivity when tapped, building the intent from the host's activity field and
 * starting it through the host.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class OrderListClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    OrderListClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MeMyOrderListActivity.class);
        activity.startActivity(intent);
    }
}
