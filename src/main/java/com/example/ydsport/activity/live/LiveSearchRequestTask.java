/*
 * Fetches the URL currently held in the activity's searchUrl and posts the raw response string to
 * searchHandler, where LiveSearchResponseHandler parses it.
 */
package com.example.ydsport.activity.live;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class LiveSearchRequestTask implements Runnable {
    final LiveSearchActivity activity;

    LiveSearchRequestTask(LiveSearchActivity liveSearchActivity) {
        this.activity = liveSearchActivity;
    }

    public void run() {
        // searchUrl is read when run starts, so the latest filter set by the city or year
        // listeners is the one used.
        String response = SportApiClient.requestWithParams(this.activity, this.activity.searchUrl);
        Message msg = this.activity.searchHandler.obtainMessage();
        msg.obj = response;
        this.activity.searchHandler.sendMessage(msg);
    }
}
