/*
 * Stores the ranking URL on the credits screen, fetches it on a background thread and always posts
 * what 1001 with the raw reply, even a null one. The credits handler does all parsing and error
 * handling.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class RankingFetchTask implements Runnable {

    final MyTotalCreditsAct activity;

    RankingFetchTask(MyTotalCreditsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestUrl = AppConfig.baseUrl + "/match/Match.ashx?m=33";
        String responce = SportApiClient.requestWithParams(activity.activity, activity.requestUrl);
        Message message = activity.handler.obtainMessage();
        message.what = 1001;
        message.obj = responce;
        activity.handler.sendMessage(message);
    }

}
