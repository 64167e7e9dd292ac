/*
 * Background task that requests the activity's own url field through SportApiClient and posts the
 * reply to actionHandler, with the item index in msg.what rather than arg1.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class FetchStatusRunnable implements Runnable {

    final ActionCanActivity activity;
    final int index;

    FetchStatusRunnable(ActionCanActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(activity, activity.url);
        Message msg = activity.actionHandler.obtainMessage();
        msg.obj = result;
        msg.what = index;
        activity.actionHandler.sendMessage(msg);
    }
}
