/*
 * Logs a stop marker, then switches the view renderer's recording state off;
 * StartRecordingRunnable is its counterpart and passes true.
 */
package com.obrefen.broadcast.android;

import android.util.Log;

class StopRecordingRunnable implements Runnable {

	private static final String TAG = "AcSdk_BroadcastView";

	private final BroadcastView broadcastView;

	StopRecordingRunnable(BroadcastView view) {
		broadcastView = view;
	}
	
    @Override
    public void run() {

    	Log.i(TAG, "[stop-Recording]point1");
    	broadcastView.mRenderer.changeRecordingState(false);
    }
}
