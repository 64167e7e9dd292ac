/*
 * Background runnable that fetches url through SportApiClient.requestWithParams on its own thread.
 * It hands the resulting string, whatever it is, to listHandler as obj of a message with what 0.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class LoadFriendListTask implements Runnable {
    final ActionUnRealNameSingUpChooseFriendListAct activity;
    final String url;

    LoadFriendListTask(ActionUnRealNameSingUpChooseFriendListAct activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        String result = SportApiClient.requestWithParams(activity, url);
        Message msg = activity.listHandler.obtainMessage();
        msg.obj = result;
        activity.listHandler.sendMessage(msg);
    }
}
