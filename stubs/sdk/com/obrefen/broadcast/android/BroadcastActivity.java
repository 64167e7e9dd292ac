/*
 * Stand-in for the broadcaster SDK's sample BroadcastActivity (camera and encoder: a device that can't be had
 * here). Nothing in the app starts it; it holds what its handler and runnables call.
 */
package com.obrefen.broadcast.android;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Message;

import com.obrefen.broadcast.android.streaming.EncodingConfig;

public class BroadcastActivity extends Activity {

    BroadcastRenderer mRenderer = new BroadcastRenderer(null);
    boolean mRecordingEnabled;
    EncodingConfig mEncodingConfig = new EncodingConfig(1280, 720, true);

    void handleSetSurfaceTexture(SurfaceTexture texture) {
    }

    void handleResumeRecording() {
        new RecordingStateRunnable(this).run();
    }

    void handleSetCameraOrientation() {
        mRenderer.setCameraPreviewSize(mEncodingConfig.getLandscapeWidth(), mEncodingConfig.getLandscapeHeight());
    }

    void handleSaveFrameMessage(Message msg) {
        mRenderer.takeScreenShot();
    }

    void reconnect() {
        mRecordingEnabled = true;
        handleResumeRecording();
    }
}
