/*
 * Handler for ActionActivity's list. Only what 1 is acted on, ending refresh and load-more
 * together; any other value is ignored.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

/** 下拉刷新、加载更多完成 */
class DetailDataHandler extends Handler {
    final ActionActivity activity;

    DetailDataHandler(ActionActivity activity) {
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
