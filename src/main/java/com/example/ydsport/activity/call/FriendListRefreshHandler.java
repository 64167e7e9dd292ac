/*
 * Ends the list's refresh and load-more states together on what 1, the value DelayedRefreshTask
 * sends; other messages are ignored.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

class FriendListRefreshHandler extends Handler {
    final ActionUnRealNameSingUpChooseFriendListAct activity;

    FriendListRefreshHandler(ActionUnRealNameSingUpChooseFriendListAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.listView.onRefreshComplete();
            activity.listView.onLoadComplete();
        }
    }
}
