/*
 * Listens on behalf of MeMyTrainGetOrderInfoAct2 and calls its onOrderRefused only when the
 * intent's action is REFUSE_TRAIN_ORDER_SUCCESS. Broadcasts with any other action are ignored.
 */
package com.example.ydsport.activity.train;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefuseSuccessReceiver extends BroadcastReceiver {
    final MeMyTrainGetOrderInfoAct2 activity;

    RefuseSuccessReceiver(MeMyTrainGetOrderInfoAct2 act) {
        this.activity = act;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("REFUSE_TRAIN_ORDER_SUCCESS"))
            this.activity.onOrderRefused();
    }
}
