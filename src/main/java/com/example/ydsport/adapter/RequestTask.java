/*
 * Runs on the worker thread that MessageAdapter2.sendRequest starts. It fetches the URL
 * synchronously through SportApiClient and posts whatever string comes back, as the message's obj,
 * to the adapter's handler.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class RequestTask implements Runnable {
    final MessageAdapter2 owner;
    final String url;

    RequestTask(MessageAdapter2 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(owner.context, url);
        Message msg = owner.handler.obtainMessage();
        msg.obj = result;
        owner.handler.sendMessage(msg);
    }
}
