/*
 * Background job that sets activity.url to the ranking endpoint, requests it and posts the raw
 * JSON to MyNumHandler as message 1001. All parsing and error handling is left to the handler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class MyNumLoadTask implements Runnable {
    final MyNumAct activity;

    MyNumLoadTask(MyNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.url = AppConfig.baseUrl + "/match/match2017.ashx?m=1";
        String json = SportApiClient.requestWithParams(activity.activity, activity.url);
        Message message = activity.handler.obtainMessage();
        message.what = 1001;
        message.obj = json;
        activity.handler.sendMessage(message);
    }
}
