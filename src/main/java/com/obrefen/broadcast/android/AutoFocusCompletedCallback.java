/*
 * Auto-focus callback that calls autoFocusCompleted on the view whatever the outcome; it ignores
 * the success flag and the camera.
 */
package com.obrefen.broadcast.android;

import android.hardware.Camera;

class AutoFocusCompletedCallback implements Camera.AutoFocusCallback {

	private final BroadcastView broadcastView;

	AutoFocusCompletedCallback(BroadcastView view) {
		broadcastView = view;
	}
	
	@Override
	public void onAutoFocus(boolean success, Camera c) {			

		broadcastView.autoFocusCompleted();
	}
}
