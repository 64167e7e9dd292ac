/*
 * Handler that turns numbered messages into calls on a BroadcastActivity, holding the activity
 * only weakly so queued messages cannot keep it alive. Senders post one of the four message codes.
 * handleMessage then looks up the activity and drops the message if the activity is gone or
 * invalidateHandler has cleared the reference. Otherwise it dispatches by code.
 */
package com.obrefen.broadcast.android;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

  public class BroadcastActivityCameraHandler extends Handler {
    private static final String TAG = "AcSdk_BroadcastActivity";

    public static final int MSG_SET_SURFACE_TEXTURE = 0;
    public static final int MSG_SURFACE_CHANGED = 1;
    public static final int MSG_CAPTURE_FRAME = 2;
    public static final int MSG_RECONNECT = 3;

    // Weak reference to the Activity.
    private WeakReference<BroadcastActivity> mWeakActivity;

    public BroadcastActivityCameraHandler(BroadcastActivity activity) {
        mWeakActivity = new WeakReference<BroadcastActivity>(activity);
    }

    /**
     * Drop the reference to the activity.
     */
    public void invalidateHandler() {
        // After this, every later message is logged and dropped by the null check in
        // handleMessage.
        mWeakActivity.clear();
    }

    @Override
    public void handleMessage(Message inputMessage) {
        int what = inputMessage.what;
        Log.d(TAG, "CameraHandler [" + this + "]: what=" + what);

        BroadcastActivity activity = mWeakActivity.get();
        if (activity == null) {
            Log.w(TAG, "CameraHandler.handleMessage: activity is null");
            return;
        }

        switch (what) {
            case MSG_SET_SURFACE_TEXTURE:
                activity.handleSetSurfaceTexture((SurfaceTexture) inputMessage.obj);
                // Recording resumes only once the new texture has been handed to the activity.
                activity.handleResumeRecording();
                break;
            case MSG_SURFACE_CHANGED:
                activity.handleSetCameraOrientation();
                break;
            case MSG_CAPTURE_FRAME:
                activity.handleSaveFrameMessage(inputMessage);
                break;
            case MSG_RECONNECT:
                activity.reconnect();
                break;
            default:
                // Any code other than the four constants is treated as a programming error and
                // throws on the handler's thread.
                throw new RuntimeException("unknown msg " + what);
        }
    }
  }
