/*
 * Builds the order URL from the app-wide matchType and the action id, requests it through
 * SportApiClient and hands the reply to dataHandler as msg.obj. A matchType of 1 uses Match.ashx
 * with m=15, and 0 uses MatchLite.ashx with m=31. Any other value keeps whatever orderUrl already
 * held.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.SportApiClient;

class SignSubmitTask implements Runnable {
    final ActionMySignActivity activity;

    SignSubmitTask(ActionMySignActivity param) {
        this.activity = param;
    }

    @Override
    public void run() {
        if (Application_ttd.getInstance().matchType == 1) {
            this.activity.orderUrl = AppConfig.baseUrl + "/match/Match.ashx?m=15&matchId=" + this.activity.actionData.getId();
        } else if (Application_ttd.getInstance().matchType == 0) {
            this.activity.orderUrl = AppConfig.baseUrl + "/Match/MatchLite.ashx?m=31&matchId=" + this.activity.actionData.getId();
        }
        String result = SportApiClient.requestWithParams(this.activity, this.activity.orderUrl);
        Message msg = this.activity.dataHandler.obtainMessage();
        msg.obj = result;
        this.activity.dataHandler.sendMessage(msg);
    }
}
