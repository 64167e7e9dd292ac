/*
 * Fetches the given URL off the main thread and posts the raw reply to the single-post screen's
 * sendHandler. The message what stays 0, so only obj carries data.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SingleDataFetchTask implements Runnable {
    SingleDataFetchTask(CFSingleActivity activity2, String requestUrl) {
        activity = activity2;
        url = requestUrl;
    }

    public void run() {
        String response = SportApiClient.requestWithParams(activity, url);
        Message m = activity.sendHandler.obtainMessage();
        m.obj = response;
        activity.sendHandler.sendMessage(m);
    }

    final CFSingleActivity activity;
    final String url;
}
