/*
 * Runnable that makes one request through SportApiClient and hands the response string to the
 * activity's uiHandler, where MyActionScoreHandler processes it.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class BackgroundFetchTask implements Runnable {

    final MeMyActionScoreActivity activity;
    final String message;

    BackgroundFetchTask(MeMyActionScoreActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        String response = SportApiClient.requestWithParams(this.activity, this.message);
        // obtainMessage returns a Message already targeted at uiHandler; obj carries the raw
        // response.
        Message msg = this.activity.uiHandler.obtainMessage();
        msg.obj = response;
        this.activity.uiHandler.sendMessage(msg);
    }
}
