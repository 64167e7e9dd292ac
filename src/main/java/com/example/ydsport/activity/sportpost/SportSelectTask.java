/*
 * Worker-thread task that requests url through SportApiClient for CFMySport and sends the response
 * string as a message obj to seniorHandler, which handles it on its own thread.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SportSelectTask implements Runnable {
    final CFMySport sport;
    final String url;

    SportSelectTask(CFMySport sport, String url) {
        this.sport = sport;
        this.url = url;
    }

    public void run() {
        String res = SportApiClient.requestWithParams(sport, url);
        Message msg = sport.seniorHandler.obtainMessage();
        msg.obj = res;
        sport.seniorHandler.sendMessage(msg);
    }
}
