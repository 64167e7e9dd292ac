/*
 * Background task that requests the payment detail for activity.orderId from match211Url. It posts
 * the raw reply, which may be null, to the activity's handler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class MoneyDetailRequestTask implements Runnable {

    MeMyMoneyAll activity;

    MoneyDetailRequestTask(MeMyMoneyAll activity) {
        this.activity = activity;
    }

    public void run() {
        StringBuilder url = new StringBuilder(AppConfig.match211Url);
        // match211Url must already carry a query string, since the order number is appended with
        // '&'.
        url.append("&orderNum=" + activity.orderId);
        String response = SportApiClient.requestWithParams(activity, url.toString());
        Message m = activity.handler.obtainMessage();
        m.obj = response;
        activity.handler.sendMessage(m);
    }
}
