/*
 * Background task that calls SportApiClient.login with the phone field and the user name field,
 * both stripped of spaces. It posts the reply to commonHandler, then logs it.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class RegisRequestTask implements Runnable {
    final RegisActivity activity;

    RegisRequestTask(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String request = SportApiClient.login(activity, activity.phoneEdit.getText().toString().replaceAll(" ", ""), activity.userNameEdit.getText().toString().replaceAll(" ", ""));
        Message message = activity.commonHandler.obtainMessage();
        message.obj = request;
        activity.commonHandler.sendMessage(message);
        LogUtil.log("-----" + request);
    }
}
