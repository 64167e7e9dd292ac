/*
 * Requests the activity's matchUrl and passes the raw reply string, which may be null, to
 * refreshHandler as message.obj for parsing on the handler's thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class FetchRunnable implements Runnable {
    final ActionDisActivity activity;

    FetchRunnable(ActionDisActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        String result = SportApiClient.requestWithParams(activity, activity.matchUrl);
        Message message = activity.refreshHandler.obtainMessage();
        message.obj = result;
        activity.refreshHandler.sendMessage(message);
    }
}
