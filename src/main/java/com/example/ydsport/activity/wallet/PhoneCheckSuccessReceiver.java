/*
 * Closes WalletCheckPhoneNumAct when an OPEN_WALLET_SUCCESS broadcast arrives, as sent by
 * SetPasswordHandler after the password is set. Intents with other actions are ignored.
 */
package com.example.ydsport.activity.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PhoneCheckSuccessReceiver extends BroadcastReceiver {
    final WalletCheckPhoneNumAct activity;

    PhoneCheckSuccessReceiver(WalletCheckPhoneNumAct act) {
        this.activity = act;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("OPEN_WALLET_SUCCESS"))
            activity.finish();
    }
}
