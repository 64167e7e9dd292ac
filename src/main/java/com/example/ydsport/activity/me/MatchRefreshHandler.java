/*
 * Ends the match list's pull-to-refresh state when it receives what 1, the code the delayed
 * dismiss tasks send; other codes are ignored.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

class MatchRefreshHandler extends Handler {
    final MeMatchActivity activity;

    MatchRefreshHandler(MeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.listView.onRefreshComplete();
        }
    }
}
