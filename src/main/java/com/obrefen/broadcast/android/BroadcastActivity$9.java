/*
 * Runnable that gives the renderer the encoding config's landscape width and height as the camera
 * preview size, reading both from the activity only when it runs.
 */
package com.obrefen.broadcast.android;

    class CameraPreviewSizeRunnable implements Runnable {
        BroadcastActivity broadcastActivity;
        CameraPreviewSizeRunnable(BroadcastActivity broadcastActivity) {
            this.broadcastActivity = broadcastActivity;
        }

        @Override public void run() {
            this.broadcastActivity.mRenderer.setCameraPreviewSize(this.broadcastActivity.mEncodingConfig.getLandscapeWidth(),
                    this.broadcastActivity.mEncodingConfig.getLandscapeHeight());
        }
    }
