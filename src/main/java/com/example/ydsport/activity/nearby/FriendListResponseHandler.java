/*
 * Handles a raw friend-list response string on the handler's thread. It logs the string, rebuilds
 * friendItems through parseFriends, refreshes friendListAdapter and dismisses the loading dialog.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class FriendListResponseHandler extends Handler {

    final NearByMyFriend friend;

    FriendListResponseHandler(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void handleMessage(Message message) {
        String s = (String)message.obj;
        LogUtil.log((new StringBuilder()).append("--------response-------------").append(s).toString());
        // Because the list is cleared first, every response replaces the list rather than adding
        // to it.
        friend.friendItems.clear();
        friend.parseFriends(s);
        friend.friendListAdapter.notifyDataSetChanged();
        friend.loadingDialog.dismiss();
    }
}
