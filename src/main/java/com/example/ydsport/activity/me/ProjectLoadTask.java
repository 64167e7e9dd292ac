/*
 * Worker task that fetches the given URL for MeCheckProjectTActivity and posts the raw response as
 * obj to its handler, with what left at 0 and no parsing or error check.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ProjectLoadTask implements Runnable {
    final MeCheckProjectTActivity activity;
    final String url;

    ProjectLoadTask(MeCheckProjectTActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        String json = SportApiClient.requestWithParams(activity, url);
        Message msg = activity.handler.obtainMessage();
        msg.obj = json;
        activity.handler.sendMessage(msg);
    }
}
