/*
 * Finishes WalletOpenAct when the OPEN_WALLET_SUCCESS broadcast sent by SetPasswordHandler
 * arrives. Broadcasts with other actions leave the screen open.
 */
package com.example.ydsport.activity.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WalletOpenSuccessReceiver extends BroadcastReceiver {
    final WalletOpenAct activity;

    WalletOpenSuccessReceiver(WalletOpenAct act) {
        this.activity = act;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("OPEN_WALLET_SUCCESS"))
            activity.finish();
    }
}
