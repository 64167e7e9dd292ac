/*
 * Back-control listener that routes the click through onBackPressed, so the activity's normal back
 * handling applies.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyMoneyBackListener implements View.OnClickListener {
    final MyMoney activity;

    MyMoneyBackListener(MyMoney activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
