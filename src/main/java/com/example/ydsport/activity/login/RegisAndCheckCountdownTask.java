/*
 * Posts the numbers 59 down to 1 as msg.what to codeHandler, one per second after an initial
 * sleep. It stops early if the activity is finishing.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

class RegisAndCheckCountdownTask implements Runnable {
    final RegisAndCheckActivity activity;

    RegisAndCheckCountdownTask(RegisAndCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int j = 59; j > 0; j--) {
            try {
                Thread.sleep(1000);
                if (activity.isFinishing()) {
                    return;
                }
                Message message = activity.codeHandler.obtainMessage();
                message.what = j;
                activity.codeHandler.sendMessage(message);
            } catch (InterruptedException e) {
                // An interrupt ends the countdown without a final message, so the view keeps its
                // last text and stays disabled.
                e.printStackTrace();
                return;
            }
        }
    }
}
