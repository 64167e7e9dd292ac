/*
 * Back control of WalletSetPassWordAct: a click finishes the activity without submitting anything.
 */
package com.example.ydsport.activity.wallet;

import android.view.View;

class SetPasswordBackClickListener implements View.OnClickListener {
    final WalletSetPassWordAct activity;

    SetPasswordBackClickListener(WalletSetPassWordAct act) {
        this.activity = act;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
