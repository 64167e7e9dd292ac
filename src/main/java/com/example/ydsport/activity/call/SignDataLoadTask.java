/*
 * Requests the activity's signUrl through SportApiClient and passes the reply string to
 * resultHandler as msg.obj, so it is handled on that handler's thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SignDataLoadTask implements Runnable {
    final ActionMySignActivity activity;

    SignDataLoadTask(ActionMySignActivity param) {
        this.activity = param;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(this.activity, this.activity.signUrl);
        Message msg = this.activity.resultHandler.obtainMessage();
        msg.obj = result;
        this.activity.resultHandler.sendMessage(msg);
    }
}
