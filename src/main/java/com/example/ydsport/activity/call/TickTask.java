/*
 * A timer task that posts a message with what 1 to the given handler on every tick.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

class TickTask extends TimerTask {
    final ActionDisActivity activity;

    final Handler handler;

    TickTask(ActionDisActivity activity, Handler handler)
    {
        this.activity = activity;
        this.handler = handler;
    }

    public void run()
    {
        // The message is sent from the timer's thread, and the handler's own thread runs
        // handleMessage. ImageSizeHandler treats 1 as a size check.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }
}
