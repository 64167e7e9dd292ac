/*
 * Background task that requests the wallet summary from a fixed path under baseUrl. It posts the
 * raw reply, which may be null, to MeMyMoyActivity's handler without setting a what code.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class MoyWalletRequestTask implements Runnable {
    final MeMyMoyActivity activity;

    MoyWalletRequestTask(MeMyMoyActivity activity) {
        this.activity = activity;
    }

    public void run() {
        String url = AppConfig.baseUrl + "/User/Wallet.ashx?m=1";
        String response = SportApiClient.requestWithParams(activity, url);
        Message m = activity.handler.obtainMessage();
        m.obj = response;
        activity.handler.sendMessage(m);
    }
}
