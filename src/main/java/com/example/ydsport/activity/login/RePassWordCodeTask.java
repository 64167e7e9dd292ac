/*
 * Runnable for RePassWordActivity that gets the response for url from
 * SportApiClient.requestWithParams and sends it as Message.obj to pageHandler, so the parsing
 * happens on that handler's thread.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

class RePassWordCodeTask implements Runnable {

    final RePassWordActivity activity;
    final String url;

    RePassWordCodeTask(RePassWordActivity repasswordactivity,
                       String s) {
        super();
        activity = repasswordactivity;
        url = s;
    }

    @Override
    public void run() {
        String s = com.example.ydsport.utils.SportApiClient
                .requestWithParams(activity, url);
        Message message = activity.pageHandler.obtainMessage();
        message.obj = s;
        activity.pageHandler.sendMessage(message);
    }
}
