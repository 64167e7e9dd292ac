/*
 * Merges one page of friends into friendList after dismissing the loading dialog. A refresh clears
 * the list first, then parseFriendList appends the new entries.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

/** 好友列表一页 */
class FriendListLoadHandler extends Handler {
    final ActionUnRealNameSingUpChooseFriendListAct activity;

    FriendListLoadHandler(ActionUnRealNameSingUpChooseFriendListAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog.dismiss();
        if (activity.isRefreshing) {
            activity.friendList.clear();
        }
        int before = activity.friendList.size();
        activity.parseFriendList((String) msg.obj);
        // hasMore is true only when this page added ten or more. For example, 10 before and 16
        // after means 6 added, so hasMore is false.
        activity.hasMore = activity.friendList.size() - before >= 10;
        activity.adapter.notifyDataSetChanged();
    }
}
