/*
 * Worker-thread body for requestMatchLite. It fetches adapter.requestUrl, read when the runnable
 * runs rather than captured, and posts the response to the handler as message 3001.
 */
package com.example.ydsport.activity.immessage.ui;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class MatchLiteRequestRunnable implements Runnable {

    final NotifyMessageAdapter adapter;

    MatchLiteRequestRunnable(NotifyMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(adapter.activity, adapter.requestUrl);
        Message msg = adapter.handler.obtainMessage();
        msg.obj = result;
        msg.what = 3001;
        adapter.handler.sendMessage(msg);
    }
}
