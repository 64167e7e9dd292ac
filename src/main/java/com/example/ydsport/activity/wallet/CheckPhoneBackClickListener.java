/*
 * Back control of WalletCheckPhoneNumAct; a click simply finishes the activity.
 */
package com.example.ydsport.activity.wallet;

import android.view.View;

class CheckPhoneBackClickListener implements View.OnClickListener {
    final WalletCheckPhoneNumAct activity;

    CheckPhoneBackClickListener(WalletCheckPhoneNumAct act) {
        this.activity = act;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
