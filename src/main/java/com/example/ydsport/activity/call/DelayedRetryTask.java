/*
 * Has the same code as DelayedRefreshTask2: after a one-second sleep that blocks the running
 * thread, it sends what = 1 to ActionActivity.detailDataHandler, and an interrupt skips the
 * message.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

class DelayedRetryTask implements Runnable {
    final ActionActivity activity;

    DelayedRetryTask(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            Message msg = activity.detailDataHandler.obtainMessage();
            msg.what = 1;
            activity.detailDataHandler.sendMessage(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
