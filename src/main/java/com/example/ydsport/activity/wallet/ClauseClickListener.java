/*
 * Attached by WalletOpenAct to the clause text. Its onClick body is empty, so a click changes
 * nothing.
 */
package com.example.ydsport.activity.wallet;

import android.view.View;

class ClauseClickListener implements View.OnClickListener {
    final WalletOpenAct activity;

    ClauseClickListener(WalletOpenAct act) {
        this.activity = act;
    }

    public void onClick(View view) {
    }
}
