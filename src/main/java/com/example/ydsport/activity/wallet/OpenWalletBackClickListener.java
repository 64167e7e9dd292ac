/*
 * Back control of WalletOpenAct; a click finishes that activity.
 */
package com.example.ydsport.activity.wallet;

import android.view.View;

class OpenWalletBackClickListener implements View.OnClickListener {
    final WalletOpenAct activity;

    OpenWalletBackClickListener(WalletOpenAct act) {
        this.activity = act;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
