/*
 * Runnable that fetches the given URL for MeMyMessageActivity and posts the raw reply, which may
 * be null, to the activity's handler without a what code.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class MyMessageRequestTask implements Runnable {
    final String url;
    MeMyMessageActivity activity;

    MyMessageRequestTask(MeMyMessageActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void run() {
        String response = SportApiClient.requestWithParams(activity, url);
        Message m = activity.handler.obtainMessage();
        m.obj = response;
        activity.handler.sendMessage(m);
    }

}
