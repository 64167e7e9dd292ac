/*
 * Worker-thread task that requests the team list from Team.ashx with m=2 and posts the raw
 * response to the activity's handlerTwo as msg.obj, so it can be handled on the main thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class ChoseTeamLoadTask implements Runnable {

    final ActionChoseTeamActivity activity;

    ChoseTeamLoadTask(final ActionChoseTeamActivity action) {
        this.activity = action;
    }

    @Override
    public void run() {
        String urlString = AppConfig.baseUrl + "/Match/Team.ashx?m=2";
        String response = SportApiClient.requestWithParams(activity, urlString);
        Message msg = activity.handlerTwo.obtainMessage();
        msg.obj = response;
        activity.handlerTwo.sendMessage(msg);
    }
}
