/*
 * Requests the given url through SportApiClient and posts the raw response string to the
 * activity's handler for parsing. It leaves what at its default of 0 and does no error check.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class RequestTask implements Runnable {

    final MeMatchDetilActivity activity;
    final String url;

    RequestTask(MeMatchDetilActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        String request = SportApiClient.requestWithParams(activity, url);
        Message m = activity.handler.obtainMessage();
        m.obj = request;
        activity.handler.sendMessage(m);
    }
}
