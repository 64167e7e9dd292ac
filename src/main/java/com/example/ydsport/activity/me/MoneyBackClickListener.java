/*
 * Back button on MeMyMoneyAll, delegating to the activity's normal back-press handling.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MoneyBackClickListener implements View.OnClickListener {
    final MeMyMoneyAll activity;

    MoneyBackClickListener(MeMyMoneyAll activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
