/*
 * Fetches match status through SportApiClient on whichever thread runs it, then hands the raw
 * response string to activity.cityDataHandler so that handler's thread does the parsing and UI
 * work.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ActionFetchTask implements Runnable {
    final ActionActivity activity;

    ActionFetchTask(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String response = SportApiClient.sendMatchStatus(activity);
        // obtainMessage returns a pooled Message already targeted at cityDataHandler, so
        // sendMessage needs no explicit target.
        Message msg = activity.cityDataHandler.obtainMessage();
        msg.obj = response;
        activity.cityDataHandler.sendMessage(msg);
    }
}
