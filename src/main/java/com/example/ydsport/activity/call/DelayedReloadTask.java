package com.example.ydsport.activity.call;

class DelayedReloadTask implements Runnable {
    final ActionUnRealNameSingUpChooseFriendListAct activity;

    DelayedReloadTask(ActionUnRealNameSingUpChooseFriendListAct activity) {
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
