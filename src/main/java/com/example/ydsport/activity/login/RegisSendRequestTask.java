/*
 * Background task that calls registerPublic with sendCodeUrl, logs the reply, and posts it to
 * registHandler as the message obj.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class RegisSendRequestTask implements Runnable {
    final RegisActivity activity;

    RegisSendRequestTask(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String registResult = SportApiClient.registerPublic(activity, activity.sendCodeUrl);
        LogUtil.log("----------request---------------" + registResult);
        Message message = activity.registHandler.obtainMessage();
        message.obj = registResult;
        activity.registHandler.sendMessage(message);
    }
}
