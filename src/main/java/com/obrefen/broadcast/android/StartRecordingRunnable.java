/*
 * Logs a start marker, then switches the view renderer's recording state on; StopRecordingRunnable
 * is its counterpart and passes false.
 */
package com.obrefen.broadcast.android;

import android.util.Log;

class StartRecordingRunnable implements Runnable {

	private static final String TAG = "AcSdk_BroadcastView";

	private final BroadcastView broadcastView;

	StartRecordingRunnable(BroadcastView view) {
		broadcastView = view;
	}
	
    @Override
    public void run() {

    	Log.i(TAG, "[start-Recording]point2");
    	broadcastView.mRenderer.changeRecordingState(true);    	
    }
}
