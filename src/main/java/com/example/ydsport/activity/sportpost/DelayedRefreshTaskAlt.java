/*
 * Background runnable that waits one second, then posts what=1 to the main activity's
 * stopRefreshHandler. MainMessageHandler starts it after an appended page is shown.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

class DelayedRefreshTaskAlt implements Runnable {
    final MainMessageHandler handler;

    DelayedRefreshTaskAlt(MainMessageHandler handler) {
        this.handler = handler;
    }

    public void run() {
        try {
            // The one-second sleep runs on its own thread, so the list update is never held up.
            Thread.sleep(1000L);
            Message m = handler.activity.stopRefreshHandler.obtainMessage();
            m.what = 1;
            handler.activity.stopRefreshHandler.sendMessage(m);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
