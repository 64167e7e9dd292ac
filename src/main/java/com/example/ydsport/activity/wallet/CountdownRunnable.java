/*
 * Worker loop behind the resend countdown of WalletCheckPhoneNumAct. Each pass sleeps, then posts
 * the remaining count to timerHandler. The loop stops early once the activity is finishing.
 */
package com.example.ydsport.activity.wallet;

import android.os.Message;

class CountdownRunnable implements Runnable {
    final WalletCheckPhoneNumAct activity;

    CountdownRunnable(WalletCheckPhoneNumAct act) {
        this.activity = act;
    }

    // Sends the remaining seconds (59 down to 1) once per second
    public void run() {
        // Example: the first tick arrives one second after start, carries 59 and shows "59s". The
        // last tick carries 1, which CountdownHandler treats as the end and re-enables the view.
        for (int i = 59; i > 0; i--) {
            try {
                Thread.sleep(1000L);
                if (activity.isFinishing()) {
                    return;
                }
                Message message = activity.timerHandler.obtainMessage();
                message.what = i;
                activity.timerHandler.sendMessage(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
