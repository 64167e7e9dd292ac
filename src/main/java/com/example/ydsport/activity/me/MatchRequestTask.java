/*
 * Worker task that fetches the given URL and posts the raw, unchecked response to the activity's
 * dataHandler as obj, with what left at 0.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class MatchRequestTask implements Runnable {
    final MeMatchActivity activity;
    final String url;

    MatchRequestTask(MeMatchActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        String request = SportApiClient.requestWithParams(activity, url);
        Message msg = activity.dataHandler.obtainMessage();
        msg.obj = request;
        activity.dataHandler.sendMessage(msg);
    }
}
