/*
 * Picture callback that only writes a verbose log line; the picture bytes, the camera and the
 * stored view all go unused.
 */
package com.obrefen.broadcast.android;

import android.hardware.Camera;
import android.util.Log;

class PictureLogCallback implements Camera.PictureCallback {

	private static final String TAG = "AcSdk_BroadcastView";

	private final BroadcastView broadcastView;

	PictureLogCallback(BroadcastView view) {
		broadcastView = view;
	}
	
	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		
		Log.v(TAG, "rawPictureCallback");
	}
}
