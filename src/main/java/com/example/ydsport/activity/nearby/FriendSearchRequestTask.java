/*
 * Runs on a worker thread: it requests url through SportApiClient with the NearByMyFriend page as
 * context, then posts the response string to that page's searchHandler.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class FriendSearchRequestTask implements Runnable {

    final NearByMyFriend friend;
    final String url;

    FriendSearchRequestTask(NearByMyFriend friend, String url) {
        this.friend = friend;
        this.url = url;
    }

    @Override
    public void run() {
        String s = SportApiClient.requestWithParams(friend, url);
        // The Message comes from searchHandler, so it is already targeted at that handler.
        Message message = friend.searchHandler.obtainMessage();
        message.obj = s;
        friend.searchHandler.sendMessage(message);
    }
}
