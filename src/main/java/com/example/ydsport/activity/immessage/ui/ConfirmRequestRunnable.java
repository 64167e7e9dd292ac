/*
 * Worker-thread body for sendHandleRequest. It fetches the URL with SportApiClient and hands the
 * raw response to the adapter's handler as message 2001, so parsing and any toast or broadcast
 * happen on the handler's thread.
 */
package com.example.ydsport.activity.immessage.ui;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ConfirmRequestRunnable implements Runnable {

    final NotifyMessageAdapter adapter;

    final String url;

    ConfirmRequestRunnable(NotifyMessageAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(adapter.activity,
                url);
        Message msg = adapter.handler.obtainMessage();
        msg.obj = result;
        msg.what = 2001;
        adapter.handler.sendMessage(msg);
    }
}
