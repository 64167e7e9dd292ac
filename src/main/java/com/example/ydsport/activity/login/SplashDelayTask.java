package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Message;

import com.example.ydsport.service.ActionLocationSeivice;

/**
 * Splash delay for LogoActvity. It starts ActionLocationSeivice, sleeps on the running thread for
 * two seconds, and then sends a message with what set to 1 to loadHandler. If the sleep is
 * interrupted, no message is sent.
 */
class SplashDelayTask implements Runnable {
    final LogoActvity activity;

    SplashDelayTask(LogoActvity logoactvity) {
        super();
        activity = logoactvity;
    }

    @Override
    public void run() {
        try {
            activity
                    .startService(new Intent(activity, ActionLocationSeivice.class));
            Thread.sleep(2000L);
            Message message = activity.loadHandler.obtainMessage();
            // what 1 is the value the receiving handler must test for; LocationServiceHandler acts
            // only on that value.
            message.what = 1;
            activity.loadHandler.sendMessage(message);
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        }
    }
}
