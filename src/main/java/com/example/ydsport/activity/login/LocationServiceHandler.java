/*
 * Handler for LogoActvity, bound to the looper of the thread that constructs it. A message whose
 * what is 1 starts ActionLocationSeivice and then calls openLoginScreen; messages with any other
 * what value are ignored.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.service.ActionLocationSeivice;

class LocationServiceHandler extends Handler {
    final LogoActvity activity;

    LocationServiceHandler(LogoActvity logoactvity) {
        super();
        activity = logoactvity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            activity
                    .startService(new Intent(activity, ActionLocationSeivice.class));
            activity.openLoginScreen();
        }
    }
}
