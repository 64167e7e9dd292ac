/*
 * Dispatches camera and streaming messages to a BroadcastView held only weakly, so queued messages
 * cannot keep the view alive. A message is dropped when the view is gone or its mCamera is null.
 * Surface and frame messages go to the view's handle methods. Encode-end and muxer-end form a
 * shutdown chain that either restarts the push after a delay or reports the muxer ready.
 */
package com.obrefen.broadcast.android;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obrefen.broadcast.android.streaming.EncodingConfig.MUXER_STATE;

import java.lang.ref.WeakReference;

public class CameraHandler extends Handler {
    private static final String TAG = "AcSdk_BroadcastView";

    public static final int MSG_SET_SURFACE_TEXTURE = 0;
    public static final int MSG_SURFACE_CHANGED     = 1;
    public static final int MSG_CAPTURE_FRAME       = 2;
    public static final int MSG_RECONNECT       = 3;
    public static final int MSG_ENCODE_END      = 4;
    public static final int MSG_MUXER_END     = 5;
      
    // Weak reference to the view.
    private WeakReference<BroadcastView> mWeakView;

    public CameraHandler(BroadcastView view) {
        mWeakView = new WeakReference<BroadcastView>(view);
    }

    /**
     * Requires the view to still be referenced; unlike handleMessage, it does no null check on the
     * weak reference.
     */
    public boolean isDisconnect () {
        return mWeakView.get().apiIsDisconnect();
    }

    /**
     * Drop the reference to the view.
     */
    public void invalidateHandler() {
        // After this, get returns null, so handleMessage drops every message still queued.
        mWeakView.clear();
    }

    @Override
    public void handleMessage(Message inputMessage) {
        int what = inputMessage.what;
        Log.d(TAG, "CameraHandler [" + this + "]: what=" + what);

        BroadcastView view = mWeakView.get();
        if (view == null) {
            Log.w(TAG, "CameraHandler.handleMessage: view is null");
            return;
        }
		// This check runs before the switch, so even non-camera messages such as MSG_MUXER_END are
		// dropped while mCamera is null.
		if (view.mCamera == null)  {
			 Log.w(TAG, "CameraHandler.handleMessage: view mCamera is null");
			return;
		 }

        switch (what) {
            case MSG_SET_SURFACE_TEXTURE:
                view.handleSetSurfaceTexture((SurfaceTexture) inputMessage.obj);
                break;
            case MSG_SURFACE_CHANGED:
                view.handleSetCameraOrientation();
                break;
			case MSG_CAPTURE_FRAME:
                view.handleSaveFrameMessage(inputMessage);
				break;
			case MSG_RECONNECT:
				{
				view.usrRecording = false;
				view.apiRestartPush();
				Log.d(TAG,"1111111111111111111");
				}
				break;
			case MSG_ENCODE_END:
				{
                // Clears the recording flag first, then shuts the muxer down only if one exists.
                view.mRecordingEnabled = false;
							
				if ( view.mMuxer != null ) {
                	 view.mMuxer.shutdown();
				}
                Log.d(TAG, "MSG_ENCODE_END \n");	
				}
				break;
			case MSG_MUXER_END:
				{
				Log.d(TAG,"MSG_MUXER_END bef + view :"+view+"bRestartPush : "+view.bRestartPush);			    
                // bRestartPush is cleared before the thread starts, so a later MSG_MUXER_END
                // reports READY instead of starting a second restart.
                if (view.bRestartPush) {
					Log.d(TAG,"MSG_MUXER_END_1\n");			
					view.bRestartPush = false;
					// The restart thread reads this value, so the new push begins after about 2000
					// ms.
					view.nSleepTime = 2000;
					new Thread(view.rePush).start();
					Log.d(TAG,"MSG_MUXER_END_2 \n");
                }else {	
                    Log.d(TAG,"MSG_MUXER_END_3\n");
                    // With no restart pending, the view is told the muxer is READY.
                    view.muxerStatusUpdate(MUXER_STATE.READY);							   
                }	
			    Log.d(TAG,"MSG_MUXER_END aft\n");		
				}			
				break;
            default:
                Log.e(TAG, "unknown msg " + what);
                break;
        }
    }
}
