/*
 * Closes ActionMoneyPayActivity when the pay broadcast arrives, which PayDialogCallback sends
 * after a successful payment; other actions are ignored.
 */
package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PayReceiver extends BroadcastReceiver {
    final ActionMoneyPayActivity activity;

    PayReceiver(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        if (arg1.getAction().equals("pay")) {
            this.activity.finish();
        }
    }
}
