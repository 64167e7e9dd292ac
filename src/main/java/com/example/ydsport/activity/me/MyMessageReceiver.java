/*
 * Receives the meMessage broadcast for MeMyMessageActivity. It shows the loader, empties the
 * current messages, and refetches messagesUrl in the background.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MyMessageReceiver extends BroadcastReceiver {

    MeMyMessageActivity activity;

    MyMessageReceiver(MeMyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("meMessage")) {
            activity.loader.show("");
            activity.messages.clear();
            activity.fetchInBackground(activity.messagesUrl);
        }
    }

}
