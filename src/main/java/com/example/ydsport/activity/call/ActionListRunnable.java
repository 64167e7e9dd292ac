/*
 * Fetches match detail from url through SportApiClient.getMatchDetail and hands the reply string
 * to the activity's loadHandler as msg.obj, so the reply is handled on that handler's thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ActionListRunnable implements Runnable {
    private final String url;

    final ActionNiMingDisAct activity;

    ActionListRunnable(ActionNiMingDisAct param,String url) {
        this.activity = param;
        this.url = url;
    }

    @Override
    public void run() {
        String result = SportApiClient.getMatchDetail(this.url, this.activity);
        Message msg = this.activity.loadHandler.obtainMessage();
        msg.obj = result;
        this.activity.loadHandler.sendMessage(msg);
    }
}
