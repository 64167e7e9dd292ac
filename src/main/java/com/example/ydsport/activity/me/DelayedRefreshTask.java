/*
 * Runnable that reaches the activity through its GiftMainCountdownListener owner and calls
 * resumeShake when run.
 */
package com.example.ydsport.activity.me;

class DelayedRefreshTask implements Runnable {
    final GiftMainCountdownListener owner;

    DelayedRefreshTask(GiftMainCountdownListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.resumeShake();
    }
}
