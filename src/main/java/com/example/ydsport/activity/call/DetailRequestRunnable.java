/*
 * Requests the activity's signUpUrl and hands the raw reply string to orderHandler. The request
 * runs on the calling thread, and parsing happens on the handler's thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class DetailRequestRunnable implements Runnable {
    final ActionMoneyPayActivity activity;

    DetailRequestRunnable(ActionMoneyPayActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        String result = SportApiClient.requestWithParams(activity, activity.signUpUrl);
        Message message = activity.orderHandler.obtainMessage();
        message.obj = result;
        activity.orderHandler.sendMessage(message);
    }
}
