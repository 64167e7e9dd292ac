/*
 * Runs on a worker thread started by sendFriendRequest. It fetches the given URL through
 * SportApiClient and posts the response string to the adapter's handler as message 1001, which
 * MessageHandler then parses on the handler's thread.
 */
package com.example.ydsport.activity.immessage.ui;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class AddFriendRequestRunnable implements Runnable {

    final NotifyMessageAdapter adapter;

    final String url;

    AddFriendRequestRunnable(NotifyMessageAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(adapter.activity,
                url);
        Message msg = adapter.handler.obtainMessage();
        msg.obj = result;
        msg.what = 1001;
        adapter.handler.sendMessage(msg);
    }
}
