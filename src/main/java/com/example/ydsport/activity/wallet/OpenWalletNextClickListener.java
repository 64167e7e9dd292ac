/*
 * Handler for the open button of WalletOpenAct, which starts WalletCheckPhoneNumAct. Clicks reach
 * it only while the button is enabled.
 */
package com.example.ydsport.activity.wallet;

import android.content.Intent;
import android.view.View;

class OpenWalletNextClickListener implements View.OnClickListener {
    final WalletOpenAct activity;

    OpenWalletNextClickListener(WalletOpenAct act) {
        this.activity = act;
    }

    public void onClick(View view) {
        activity.startActivity(new Intent(activity.activity, WalletCheckPhoneNumAct.class));
    }
}
