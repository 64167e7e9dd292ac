/*
 * Background Runnable that requests the given URL and posts the raw reply string to the activity's
 * handler as msg.obj. Parsing and empty-reply handling happen on that handler's side.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SeniorUrlFetchTask implements Runnable {
    final MeMySeniorActivity activity;
    final String url;

    SeniorUrlFetchTask(MeMySeniorActivity paramMeMySeniorActivity, String paramString) {
        this.activity = paramMeMySeniorActivity;
        this.url = paramString;
    }

    public void run() {
        String str = SportApiClient.requestWithParams(this.activity, this.url);
        Message localMessage = this.activity.handler.obtainMessage();
        localMessage.obj = str;
        this.activity.handler.sendMessage(localMessage);
    }
}
