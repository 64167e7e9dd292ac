/*
 * Runnable that pushes the activity's current recording flag into its renderer; the flag is read
 * when the runnable runs, not when it is built.
 */
package com.obrefen.broadcast.android;

    class RecordingStateRunnable implements Runnable {
        BroadcastActivity broadcastActivity;
        RecordingStateRunnable(BroadcastActivity broadcastActivity) {
            this.broadcastActivity = broadcastActivity;
        }

        @Override public void run() {
            this.broadcastActivity.mRenderer.changeRecordingState(this.broadcastActivity.mRecordingEnabled);
        }
    }
