/*
 * Background runnable that sleeps one second, then sends what=1 to the person activity's
 * refreshCompleteHandler so it runs on that handler's thread.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

class DelayedRefreshTaskC implements Runnable {
    final CFPersonAllActivity activity;

    DelayedRefreshTaskC(CFPersonAllActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            // The delay runs on this worker thread, not the UI thread.
            Thread.sleep(1000L);
            Message m = activity.refreshCompleteHandler.obtainMessage();
            m.what = 1;
            activity.refreshCompleteHandler.sendMessage(m);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
