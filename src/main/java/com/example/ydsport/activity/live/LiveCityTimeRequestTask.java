/*
 * Runnable that fetches activity.cityUrl through SportApiClient and posts the raw reply as msg.obj
 * to cityTimeHandler, which does all further handling.
 */
package com.example.ydsport.activity.live;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class LiveCityTimeRequestTask implements Runnable {
    final LiveSearchActivity activity;

    LiveCityTimeRequestTask(LiveSearchActivity liveSearchActivity) {
        this.activity = liveSearchActivity;
    }

    public void run() {
        String response = SportApiClient.requestWithParams(this.activity, this.activity.cityUrl);
        // obtainMessage reuses pooled messages instead of allocating new ones.
        Message msg = this.activity.cityTimeHandler.obtainMessage();
        msg.obj = response;
        this.activity.cityTimeHandler.sendMessage(msg);
    }
}
