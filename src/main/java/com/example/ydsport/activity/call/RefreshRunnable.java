/*
 * Waits one second on the thread that runs it, then sends a message with what = 1 to
 * activity.signHandler. If the sleep is interrupted, the stack trace is printed and no message is
 * sent.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

class RefreshRunnable implements Runnable {

    final ActionNiMingDisAct activity;

    RefreshRunnable(ActionNiMingDisAct actionNiMingDisAct) {
        super();
        activity = actionNiMingDisAct;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000L);
            Message message = activity.signHandler.obtainMessage();
            message.what = 1;
            activity.signHandler.sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
