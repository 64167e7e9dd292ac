package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class FriendThirdRequestTask implements Runnable {

    final NearByMyFriend friend;
    final String url;

    FriendThirdRequestTask(NearByMyFriend friend, String url) {
        this.friend = friend;
        this.url = url;
    }

    @Override
    public void run() {
        String s = SportApiClient.requestWithParams(friend, url);
        Message message = friend.handlerFive.obtainMessage();
        message.obj = s;
        friend.handlerFive.sendMessage(message);
    }
}
