/*
 * Worker-thread task that requests url through SportApiClient for CFMySport and sends the response
 * string as a message obj to searchResultHandler, which handles it on its own thread.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SportSearchTask implements Runnable {
    final CFMySport sport;
    final String url;

    SportSearchTask(CFMySport sport, String url) {
        this.sport = sport;
        this.url = url;
    }

    public void run() {
        String res = SportApiClient.requestWithParams(sport, url);
        Message msg = sport.searchResultHandler.obtainMessage();
        msg.obj = res;
        sport.searchResultHandler.sendMessage(msg);
    }
}
