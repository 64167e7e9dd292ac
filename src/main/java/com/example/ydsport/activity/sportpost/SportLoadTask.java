/*
 * Worker-thread task that requests url through SportApiClient for CFMySport and sends the response
 * string as a message obj to loadHandler, which handles it on its own thread.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SportLoadTask implements Runnable {
    final CFMySport sport;
    final String url;

    SportLoadTask(CFMySport sport, String url) {
        this.sport = sport;
        this.url = url;
    }

    public void run() {
        String res = SportApiClient.requestWithParams(sport, url);
        Message msg = sport.loadHandler.obtainMessage();
        msg.obj = res;
        sport.loadHandler.sendMessage(msg);
    }
}
