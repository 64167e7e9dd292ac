/*
 * Sends a tap to ActionMoneyPayActivity's onBackPressed, so the view runs the same path as the
 * system back key.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class CommonListBakClickListener implements View.OnClickListener {
    final ActionMoneyPayActivity activity;

    CommonListBakClickListener(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
