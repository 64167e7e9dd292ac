package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SportFetchTaskB implements Runnable {
    final CFMySport sport;
    final String url;

    SportFetchTaskB(CFMySport sport, String url) {
        this.sport = sport;
        this.url = url;
    }

    public void run() {
        String res = SportApiClient.requestWithParams(sport, url);
        Message msg = sport.detailHandler.obtainMessage();
        msg.obj = res;
        sport.detailHandler.sendMessage(msg);
    }
}
