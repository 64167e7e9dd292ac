/*
 * Background job that requests the bill list and sends the raw response to MyMoneyHandler as
 * msg.obj, without setting what.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class MyMoneyLoadTask implements Runnable {
    final MyMoney activity;

    MyMoneyLoadTask(MyMoney activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String responseStr = SportApiClient.requestWithParams(activity, AppConfig.matchM26Url);
        Message msg = activity.handler.obtainMessage();
        msg.obj = responseStr;
        activity.handler.sendMessage(msg);
    }
}
