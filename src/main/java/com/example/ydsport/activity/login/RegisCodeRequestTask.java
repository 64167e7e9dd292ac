/*
 * Background task that calls registerPublic with registUrl and posts the raw result to
 * sendCodeHandler. msg.what is never set, so it stays 0.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class RegisCodeRequestTask implements Runnable {
    final RegisActivity activity;

    RegisCodeRequestTask(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String registResult = SportApiClient.registerPublic(activity,
                activity.registUrl);
        Message message = activity.sendCodeHandler.obtainMessage();
        message.obj = registResult;
        activity.sendCodeHandler.sendMessage(message);
    }
}
