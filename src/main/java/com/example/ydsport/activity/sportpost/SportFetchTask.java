package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SportFetchTask implements Runnable {
    final CFMySport sport;
    final String url;

    SportFetchTask(CFMySport sport, String url) {
        this.sport = sport;
        this.url = url;
    }

    public void run() {
        String res = SportApiClient.requestWithParams(sport, url);
        Message msg = sport.listHandler.obtainMessage();
        msg.obj = res;
        sport.listHandler.sendMessage(msg);
    }
}
