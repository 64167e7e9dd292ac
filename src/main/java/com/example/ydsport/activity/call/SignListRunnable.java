/*
 * Requests ActionNiMingDisAct's matchUrl through SportApiClient and passes the reply string to
 * listHandler as msg.obj, so it is handled on that handler's thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SignListRunnable implements Runnable {
    final ActionNiMingDisAct activity;

    SignListRunnable(ActionNiMingDisAct param) {
        this.activity = param;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(this.activity, this.activity.matchUrl);
        Message msg = this.activity.listHandler.obtainMessage();
        msg.obj = result;
        this.activity.listHandler.sendMessage(msg);
    }
}
