/*
 * Broadcast receiver that reloads the wallet data on MeMyMoyActivity when an "addmoney" broadcast
 * arrives. Other actions are ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MoyAddMoneyReceiver extends BroadcastReceiver {
    final MeMyMoyActivity activity;

    MoyAddMoneyReceiver(MeMyMoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("addmoney")) {
            activity.fetchInBackground();
        }
    }

}
