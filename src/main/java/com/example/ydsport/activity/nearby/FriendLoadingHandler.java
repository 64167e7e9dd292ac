/*
 * Stops the refresh state of bottomFriendList when a message with what = 1 arrives; any other code
 * is ignored.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;

class FriendLoadingHandler extends Handler {

    final NearByMyFriend friend;

    FriendLoadingHandler(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1)
            friend.bottomFriendList.stopRefresh();
    }
}
