/*
 * Fetches match detail for a given URL through SportApiClient.getMatchDetail and posts the raw
 * result to the activity's loadHandler.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class UrlRequestRunnable implements Runnable {
    final ActionDisActivity activity;

    final String url;

    UrlRequestRunnable(ActionDisActivity activity, String url)
    {
        this.activity = activity;
        // The URL is fixed at construction, so each request needs its own runnable.
        this.url = url;
    }

    public void run()
    {
        // The fetch blocks the thread that calls run. loadHandler gets the result, which may be
        // null, as message.obj.
        String result = SportApiClient.getMatchDetail(url, activity);
        Message message = activity.loadHandler.obtainMessage();
        message.obj = result;
        activity.loadHandler.sendMessage(message);
    }
}
