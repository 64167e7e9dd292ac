/*
 * Delayed task that resumes shake detection on the shake screen, reached through the listener that
 * scheduled it.
 */
package com.example.ydsport.activity.me;

class ShakeResetRunnable implements Runnable {

    final ShakeSensorListener listener;

    ShakeResetRunnable(ShakeSensorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.resumeShaking();
    }

}
