/*
 * Waits one second on the running thread, then posts what 1 to MeMatchActivity's refreshHandler so
 * it calls onRefreshComplete; same steps as DelayedProgressDismissTask.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

class DelayedProgressDismissTaskAlt implements Runnable {
    final MeMatchActivity activity;

    DelayedProgressDismissTaskAlt(MeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // If the sleep is interrupted, only the stack trace is printed and no message is sent.
            Thread.sleep(1000);
            Message msg = activity.refreshHandler.obtainMessage();
            msg.what = 1;
            activity.refreshHandler.sendMessage(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
