/*
 * Runnable for ReEmailActivity that gets the response for url from
 * SportApiClient.requestWithParams and sends it as Message.obj to the activity's handler.
 * obtainMessage binds the message to that handler, so the response is handled on the handler's
 * thread.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

class ReEmailRequestTask implements Runnable {
    final ReEmailActivity activity;
    final String url;

    ReEmailRequestTask(ReEmailActivity reemailactivity,
                       String s) {
        super();
        activity = reemailactivity;
        url = s;
    }

    @Override
    public void run() {
        String s = com.example.ydsport.utils.SportApiClient
                .requestWithParams(activity, url);
        Message message = activity.handler.obtainMessage();
        message.obj = s;
        activity.handler.sendMessage(message);
    }
}
