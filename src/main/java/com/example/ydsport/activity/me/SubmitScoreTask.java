/*
 * Runs on a worker thread: sends requestParam through SportApiClient with the activity as context,
 * then posts the reply string as msg.obj to the activity's handler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SubmitScoreTask implements Runnable {

    final MeActionInScore activity;
    final String requestParam;

    SubmitScoreTask(MeActionInScore activity, String requestParam) {
        this.activity = activity;
        this.requestParam = requestParam;
    }

    @Override
    public void run() {
        String response = SportApiClient.requestWithParams(activity, requestParam);

        Message msg = activity.handler.obtainMessage();
        msg.obj = response;
        activity.handler.sendMessage(msg);
    }

}
