/*
 * Background runnable that fetches one page of the person list and posts the raw response to
 * listHandler for parsing on the main thread.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class PersonPageFetchTask implements Runnable {
    final CFPersonAllActivity activity;
    final int index;

    PersonPageFetchTask(CFPersonAllActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public void run() {
        // The index is appended to activity.url. For example, index 10 requests url + "10".
        String api = activity.url + index;
        String res = SportApiClient.requestWithParams(activity, api);
        Message msg = activity.listHandler.obtainMessage();
        msg.obj = res;
        activity.listHandler.sendMessage(msg);
    }
}
