/*
 * Auto-focus callback that ignores the result entirely; onAutoFocus never reads the stored view.
 */
package com.obrefen.broadcast.android;

import android.hardware.Camera;

class NoopAutoFocusCallback implements Camera.AutoFocusCallback {

	private final BroadcastView broadcastView;

	NoopAutoFocusCallback(BroadcastView view) {
		broadcastView = view;
	}
	
	@Override
	public void onAutoFocus(boolean success, Camera camera) {			
		
	}
}
