/*
 * Loads more training data when a train broadcast arrives, advancing currentPage by 10 before the
 * request.
 */
package com.example.ydsport.activity.train;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TrainRefreshReceiver extends BroadcastReceiver {
    final TrainMainActivity activity;

    TrainRefreshReceiver(TrainMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("train")) {
            // 当前页加10
            activity.currentPage = activity.currentPage + 10;
            // currentPage is stored first, so the index requested also becomes the new base; for
            // example, 0 becomes 10 and loads index 10.
            activity.loadTrainData(activity.currentPage);

        }
    }
}
