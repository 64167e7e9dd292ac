/*
 * When an "addmoney" broadcast arrives, the activity reloads its wallet list starting from page 0;
 * other actions are ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MeMoyAddMoneyReceiver extends BroadcastReceiver {
    final MeMoyActivity activity;

    MeMoyAddMoneyReceiver(MeMoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("addmoney")) {
            activity.loadPage(0);
        }
    }
}
