/*
 * Waits one second on the thread that runs it, then posts message 1 to the activity's signHandler.
 * FriendNoticeHandler treats 1 as the end of a pull refresh.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

class DelayRunnable implements Runnable {
    final ActionDisActivity activity;

    DelayRunnable(ActionDisActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        try
        {
            // This sleep blocks its thread. If it is interrupted, no message is sent, so the
            // refresh indicator is not stopped from here.
            Thread.sleep(1000L);
            Message message = activity.signHandler.obtainMessage();
            message.what = 1;
            activity.signHandler.sendMessage(message);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}
