/*
 * Reloads the training detail when a TRAIN_PAY_SUCCESS broadcast arrives, so the screen picks up a
 * completed payment.
 */
package com.example.ydsport.activity.train;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PaySuccessReceiver extends BroadcastReceiver {
    final TrainDetailAct activity;

    PaySuccessReceiver(TrainDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("TRAIN_PAY_SUCCESS")) {
            activity.loadDetail();
        }
    }
}
