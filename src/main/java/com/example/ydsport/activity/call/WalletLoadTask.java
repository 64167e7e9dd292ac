/*
 * Requests walletUrlWithMatch through SportApiClient and passes the reply string to payInfoHandler
 * as msg.obj, so it is handled on that handler's thread.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class WalletLoadTask implements Runnable {
    final ActionMoneyPayActivity activity;

    WalletLoadTask(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(this.activity, this.activity.walletUrlWithMatch);
        Message msg = this.activity.payInfoHandler.obtainMessage();
        msg.obj = result;
        this.activity.payInfoHandler.sendMessage(msg);
    }
}
