/*
 * Asks the order-info screen's user to confirm before calling, and wires the dialog's two buttons
 * to the dismiss and confirm listeners.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CallPhoneClickListener implements View.OnClickListener {
    final MeMyTrainOrderInfoAct2 activity;

    CallPhoneClickListener(MeMyTrainOrderInfoAct2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The "取消" text comes first with the dismiss listener, which is the reverse of the
        // cancel-order dialog's button order.
        AlertDialogs.showConfirmWithTitle(activity.context, "提示", "确定拨打？", "取消",
                "确定", new CallPhoneDismissListener(this), new CallPhoneConfirmListener(this));
    }
}
