/*
 * Broadcast receiver for the registered players screen. On either of its two actions it sets
 * canLoadMore back to true and reloads the first page. Any other action is ignored.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PhotoUpdateReceiver extends BroadcastReceiver {

    final MySportersMessageAct activity;

    PhotoUpdateReceiver(MySportersMessageAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.ydsport.action.reset.player.photo")) {
            activity.canLoadMore = true;
            activity.loadFirstPage();
        } else if (intent.getAction().equals("UPLOAD_CHANGE_SIZE_SUCCESS")) {
            activity.canLoadMore = true;
            activity.loadFirstPage();
        }
    }

}
