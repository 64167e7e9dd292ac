/*
 * The app's receiver of the push SDK's custom messages. A message is one AllTuiMessage as JSON, the shape in
 * which the Me message list keeps them ("dto" + userId): id, name, imageurl, content, style, time. It waits in
 * Application_ttd.pendingMessages until that list opens; a friend request (style 5) waits for the user's
 * answer. An empty message, like one that isn't JSON, is ignored.
 */
package com.example.ydsport.activity.immessage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.bean.AllTuiMessage;
import com.example.ydsport.utils.Application_ttd;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cn.jpush.android.api.JPushInterface;

public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        try {
            AllTuiMessage message = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                    AllTuiMessage.class);
            if (message == null) {
                return;
            }
            message.setFlag(message.getStyle() == 5);
            Application_ttd.getInstance().pendingMessages.add(message);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
