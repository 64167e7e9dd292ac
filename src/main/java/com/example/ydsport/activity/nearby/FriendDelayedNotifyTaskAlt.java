/*
 * Waits one second on the thread that runs it, then sends a message with what = 1 to the friend
 * screen's refreshHandler; an interrupt during the wait skips the send.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

class FriendDelayedNotifyTaskAlt implements Runnable {

    final NearByMyFriend friend;

    FriendDelayedNotifyTaskAlt(NearByMyFriend friend) {
        this.friend = friend;
    }

    @Override
    public void run() {
        try {
            // The sleep blocks whichever thread runs this task, so it belongs on a worker thread
            // and not the UI thread.
            Thread.sleep(1000L);
            Message message = friend.refreshHandler.obtainMessage();
            message.what = 1;
            friend.refreshHandler.sendMessage(message);
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        }
    }
}
