/*
 * Runnable that posts a single 101000 message, one countdown tick, to the phone-binding handler;
 * it does no timing of its own.
 */
package com.example.ydsport.activity.me;

class CountdownTickTask implements Runnable {
    final MyBaseMessageBangDingPhoneNumAct activity;

    CountdownTickTask(MyBaseMessageBangDingPhoneNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(101000);
    }
}
