/*
 * Main-thread handler that ends the person list's pull-to-refresh when a what=1 message arrives.
 * Every other code is ignored.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;

class PersonRefreshHandler extends Handler {
    final CFPersonAllActivity activity;

    PersonRefreshHandler(CFPersonAllActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.listView.onRefreshComplete();
        }
    }
}
