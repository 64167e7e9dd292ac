/*
 * Runs off the UI thread and posts the texts "59 s" down to "1 s" to the activity's checkHandler,
 * one per second. It stops early once the activity is finishing.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

class RePhoneCountdownTask implements Runnable {
    final RePhoneActivity activity;

    RePhoneCountdownTask(RePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int j = 59; j > 0; j--) {
            try {
                // The sleep comes first, so the first tick arrives one second after start. An
                // interrupt only logs and skips that tick; the loop goes on counting.
                Thread.sleep(1000);
                if (activity.isFinishing()) {
                    return;
                }
                Message message = activity.checkHandler.obtainMessage();
                message.obj = j + " s";
                activity.checkHandler.sendMessage(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
