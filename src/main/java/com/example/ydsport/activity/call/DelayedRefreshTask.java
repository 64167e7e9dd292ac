/*
 * Runnable for a background thread. It waits one second, then sends what 1 to the activity's
 * refreshHandler; if the sleep is interrupted, no message is sent.
 */
package com.example.ydsport.activity.call;

class DelayedRefreshTask implements Runnable {
    final ActionUnRealNameSingUpChooseFriendListAct activity;

    DelayedRefreshTask(ActionUnRealNameSingUpChooseFriendListAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            activity.refreshHandler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
