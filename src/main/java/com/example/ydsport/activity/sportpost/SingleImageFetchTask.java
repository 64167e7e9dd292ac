/*
 * Makes the same request as SingleDataFetchTask but sends the raw reply to loadHandler. The two
 * fetches are told apart by which handler receives them, not by the message what.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SingleImageFetchTask implements Runnable {
    SingleImageFetchTask(CFSingleActivity activity2, String url) {
        activity = activity2;
        this.url = url;
    }

    public void run() {
        String response = SportApiClient.requestWithParams(activity, url);
        Message message = activity.loadHandler.obtainMessage();
        message.obj = response;
        activity.loadHandler.sendMessage(message);
    }

    final CFSingleActivity activity;
    final String url;
}
