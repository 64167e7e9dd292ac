/*
 * Runs on the thread that GameEventAdapter.sendRequest starts. It fetches the URL through
 * SportApiClient.requestWithParams and posts the result string to the adapter's handler.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class UrlRequestRunnable implements Runnable {
    final GameEventAdapter owner;
    private String url;

    UrlRequestRunnable(GameEventAdapter owner, String str) {
        this.owner = owner;
        this.url = str;
    }

    public void run() {
        String requestWithParams = SportApiClient.requestWithParams(this.owner.context, this.url);
        // obtainMessage sets the handler as the message's target; the string travels in obj for
        // NameUpdateHandler to read.
        Message obtainMessage = this.owner.handler.obtainMessage();
        obtainMessage.obj = requestWithParams;
        this.owner.handler.sendMessage(obtainMessage);
    }
}
