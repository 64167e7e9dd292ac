/*
 * Background runnable that requests the given URL and posts the raw response string, possibly
 * null, as msg.obj to userDetailHandler. Parsing is left to that handler's thread.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class PersonFetchTask implements Runnable {
    final CFPersonAllActivity activity;
    final String url;

    PersonFetchTask(CFPersonAllActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void run() {
        String res = SportApiClient.requestWithParams(activity, url);
        Message msg = activity.userDetailHandler.obtainMessage();
        msg.obj = res;
        activity.userDetailHandler.sendMessage(msg);
    }
}
