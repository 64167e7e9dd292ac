/*
 * Requests one page of the user's training list for the given index and posts the raw reply string
 * to the activity's handler.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class LoadTrainPageRunnable implements Runnable {
    final TrainMainActivity activity;
    final int index;

    LoadTrainPageRunnable(TrainMainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        String trainUrlString = AppConfig.baseUrl
                + "/trainpartner/train_user.ashx?m=1&index=" + index;
        String trainRequestString = SportApiClient.requestWithParams(
                activity, trainUrlString);
        // what is left unset, so the receiving handler goes by obj alone. Whether the reply is
        // empty is judged there.
        Message message = activity.handler.obtainMessage();
        message.obj = trainRequestString;
        activity.handler.sendMessage(message);
    }
}
