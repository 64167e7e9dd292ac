/*
 * Runs on a worker thread, performs one row's request and posts the result string to the adapter's
 * handler.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class RequestRunnable implements Runnable {
    final MessageAdapter owner;
    final String url;
    final int position;

    RequestRunnable(MessageAdapter owner, String url, int position) {
        this.owner = owner;
        this.url = url;
        this.position = position;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(owner.context, url);
        // The row position goes out as msg.what; a null result is still posted, and ResultHandler
        // ignores it.
        Message msg = owner.handler.obtainMessage();
        msg.obj = result;
        msg.what = this.position;
        owner.handler.sendMessage(msg);
    }
}
