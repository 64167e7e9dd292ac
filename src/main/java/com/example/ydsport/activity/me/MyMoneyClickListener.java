/*
 * Opens the MyMoney screen when tapped; this is a separate target from MoneyClickListener, which
 * opens MeMyMoyActivity.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MyMoneyClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    MyMoneyClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MyMoney.class);
        activity.startActivity(intent);
    }
}
