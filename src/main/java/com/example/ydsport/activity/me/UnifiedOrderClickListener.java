/*
 * Click handler that starts the prepay request through MeMyOrderInfoAct's requestPrepayOrder.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class UnifiedOrderClickListener implements View.OnClickListener {
    final MeMyOrderInfoAct activity;

    UnifiedOrderClickListener(MeMyOrderInfoAct activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.requestPrepayOrder();
    }
}
