/*
 * Acts on the message codes sent to the activity's sign handler. Code 1 ends the pull-to-refresh
 * animation, and code 1001 opens a confirm dialog whose buttons cancel or share. Other codes are
 * ignored.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.AlertDialogs;

class FriendNoticeHandler extends Handler {
    final ActionDisActivity activity;

    FriendNoticeHandler(ActionDisActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        if (message.what == 1)
        {
            activity.pullListView.onRefreshComplete();
        }
        else if (message.what==1001)
        {
            // Both listeners get this handler so they can reach the activity through
            // handler.activity.
            AlertDialogs.showConfirm(activity, "告诉你的好友", "取消", "确定", new CancelClickListener(this), new ShareClickListener(this));
        }
    }

}
