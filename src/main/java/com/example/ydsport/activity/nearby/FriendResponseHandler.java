/*
 * Handles a friend-list response. It dismisses the loading dialog, logs the string, adds whatever
 * parseFriends reads into friendItems and refreshes friendListAdapter.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class FriendResponseHandler extends Handler {

    final NearByMyFriend friend;

    FriendResponseHandler(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void handleMessage(Message message) {
        friend.loadingDialog.dismiss();
        String s = (String)message.obj;
        LogUtil.log((new StringBuilder()).append("--------response-------------").append(s).toString());
        // While refreshing is set, the old items are dropped before parsing; otherwise the
        // existing items are kept.
        if (friend.refreshing)
            friend.friendItems.clear();
        friend.parseFriends(s);
        friend.friendListAdapter.notifyDataSetChanged();
    }
}
