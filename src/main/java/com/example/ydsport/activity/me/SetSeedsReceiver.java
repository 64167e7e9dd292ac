/*
 * Broadcast receiver whose onReceive is empty, so every broadcast delivered to it is ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SetSeedsReceiver extends BroadcastReceiver {
    final MeMatchSetSeedsAct activity;

    SetSeedsReceiver(MeMatchSetSeedsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
