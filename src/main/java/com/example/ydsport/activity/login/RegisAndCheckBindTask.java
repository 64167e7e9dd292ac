/*
 * Background task that sends the activation request to activateUrl with the activity's token. It
 * posts the reply string to mainHandler as message 2001, where the reply's RtCode is read. The
 * network call blocks, so this must not run on the UI thread.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class RegisAndCheckBindTask implements Runnable {
    final RegisAndCheckActivity activity;

    RegisAndCheckBindTask(RegisAndCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithToken(activity.activity,
                activity.activateUrl, activity.token);

        LogUtil.log("----------request-------" + result);

        Message message = activity.mainHandler.obtainMessage();
        message.what = 2001;
        message.obj = result;
        activity.mainHandler.sendMessage(message);
    }
}
