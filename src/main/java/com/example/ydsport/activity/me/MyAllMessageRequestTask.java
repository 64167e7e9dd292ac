/*
 * Runnable that fetches a given URL for MeMyAllMessageActivity and posts the raw reply with a
 * caller-chosen what code, so one handler can tell several request kinds apart.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class MyAllMessageRequestTask implements Runnable {

    final int what;
    final String url;
    MeMyAllMessageActivity activity;

    MyAllMessageRequestTask(MeMyAllMessageActivity activity, String url, int what) {
        this.activity = activity;
        this.url = url;
        this.what = what;
    }

    public void run() {
        String response = SportApiClient.requestWithParams(activity, url);
        Message m = activity.handler.obtainMessage();
        m.obj = response;
        m.what = what;
        activity.handler.sendMessage(m);
    }

}
