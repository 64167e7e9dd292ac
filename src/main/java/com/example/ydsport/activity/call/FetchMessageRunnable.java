/*
 * Background task that fetches the given URL through SportApiClient and posts the raw reply to the
 * activity's joinHandler, with the item index carried in arg1.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class FetchMessageRunnable implements Runnable {

    final ActionCanActivity activity;
    final String url;
    final int index;

    FetchMessageRunnable(ActionCanActivity activity, String url, int index) {
        this.activity = activity;
        this.url = url;
        this.index = index;
    }

    @Override
    public void run() {
        String apply = SportApiClient.requestWithParams(activity, url);
        Message msg = activity.joinHandler.obtainMessage();
        msg.obj = apply;
        msg.arg1 = index;
        activity.joinHandler.sendMessage(msg);
    }
}
