/*
 * Runnable for RePhoneActivity that gets the response for url from
 * SportApiClient.requestWithParams and sends it as Message.obj to codeHandler for handling on that
 * handler's thread.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

class RePhoneRequestTask implements Runnable {
    final RePhoneActivity activity;
    final String url;

    RePhoneRequestTask(RePhoneActivity rephoneactivity,
                       String s) {
        super();
        activity = rephoneactivity;
        url = s;
    }

    @Override
    public void run() {
        String s = com.example.ydsport.utils.SportApiClient
                .requestWithParams(activity, url);
        Message message = activity.codeHandler.obtainMessage();
        message.obj = s;
        activity.codeHandler.sendMessage(message);
    }
}
