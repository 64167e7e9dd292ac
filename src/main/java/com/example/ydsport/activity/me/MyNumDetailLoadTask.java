/*
 * Background job that builds the ranking-detail URL and stores it in activity.text. It requests
 * that URL and posts the raw JSON, which may be empty, to the handler as message 1001.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class MyNumDetailLoadTask implements Runnable {
    final MyNumDetailAct activity;

    MyNumDetailLoadTask(MyNumDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.text = AppConfig.baseUrl + "/match/Match.ashx?m=33";
        String json = SportApiClient.requestWithParams(activity.activity, activity.text);
        Message message = activity.handler.obtainMessage();
        message.what = 1001;
        message.obj = json;
        activity.handler.sendMessage(message);
    }
}
