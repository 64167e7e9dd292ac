/*
 * Stand-in for the broadcaster SDK's camera renderer (a renderer that can't be had here). It keeps the preview
 * size and hands recording changes back to its view; a screen shot is a plain picture of the preview's size.
 */
package com.obrefen.broadcast.android;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BroadcastRenderer {

    private final BroadcastView view;
    int previewWidth;
    int previewHeight;

    BroadcastRenderer(BroadcastView view) {
        this.view = view;
    }

    public void changeRecordingState(boolean isRecording) {
        if (view != null) {
            view.recordingStateChanged(isRecording);
        }
    }

    public void setCameraPreviewSize(int width, int height, boolean landscape) {
        previewWidth = landscape ? width : height;
        previewHeight = landscape ? height : width;
    }

    public void setCameraPreviewSize(int width, int height) {
        setCameraPreviewSize(width, height, true);
    }

    /** No camera frames are drawn, so there is nothing to hold while the screen is away. */
    public void notifyPausing() {
    }

    public void takeScreenShot() {
        if (view == null || view.screenShotCallback == null) {
            return;
        }
        Bitmap shot = Bitmap.createBitmap(Math.max(1, previewWidth), Math.max(1, previewHeight), Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.DKGRAY);
        view.screenShotCallback.onScreenShotEvent(shot);
    }
}
