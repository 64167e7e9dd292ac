package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SportFetchTaskC implements Runnable {
    final CFMySport sport;
    final String url;

    SportFetchTaskC(CFMySport sport, String url) {
        this.sport = sport;
        this.url = url;
    }

    public void run() {
        String res = SportApiClient.requestWithParams(sport, url);
        Message msg = sport.searchHandler.obtainMessage();
        msg.obj = res;
        sport.searchHandler.sendMessage(msg);
    }
}
