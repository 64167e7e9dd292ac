/*
 * Calls SportApiClient.requestWithParams with the stored url on the thread that runs the task. The
 * returned string is then posted to friendListHandler as message.obj, with what left at its
 * default.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class FriendRequestTask implements Runnable {

    final NearByMyFriend friend;
    final String url;

    FriendRequestTask(NearByMyFriend friend, String url) {
        this.friend = friend;
        this.url = url;
    }

    @Override
    public void run() {
        String s = SportApiClient.requestWithParams(friend, url);
        Message message = friend.friendListHandler.obtainMessage();
        message.obj = s;
        friend.friendListHandler.sendMessage(message);
    }
}
