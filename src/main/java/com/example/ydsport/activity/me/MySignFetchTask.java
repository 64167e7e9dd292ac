/*
 * Background Runnable that requests the activity's current url and hands the raw reply string to
 * dataHandler as msg.obj without parsing it, leaving null checks and JSON handling to that
 * handler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class MySignFetchTask implements Runnable {
    final MeMySignActivity activity;

    MySignFetchTask(MeMySignActivity paramMeMySignActivity) {
        this.activity = paramMeMySignActivity;
    }

    public void run() {
        String str = SportApiClient.requestWithParams(this.activity, this.activity.url);
        Message localMessage = this.activity.dataHandler.obtainMessage();
        localMessage.obj = str;
        this.activity.dataHandler.sendMessage(localMessage);
    }
}
