/*
 * Fetches one page of wallet records for the given index and hands the raw response string to the
 * activity's handler, which processes it on the handler's own thread.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class MeMoyLoadTask implements Runnable {
    final MeMoyActivity activity;
    final int index;

    MeMoyLoadTask(MeMoyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        String url = AppConfig.baseUrl + "/user/wallet.ashx?m=2&index=" + index;
        String jsonStr = SportApiClient.requestWithParams(activity, url);
        // The message carries only obj; MeMoyHandler reads obj and never looks at what.
        Message msg = activity.handler.obtainMessage();
        msg.obj = jsonStr;
        activity.handler.sendMessage(msg);
    }
}
