/*
 * Reads the landscape width, height and orientation flag from the view's encoding config when run,
 * not at construction, and hands them to setCameraPreviewSize.
 */
package com.obrefen.broadcast.android;

class LandscapePreviewRunnable implements Runnable {

	private final BroadcastView broadcastView;

	LandscapePreviewRunnable(BroadcastView view) {
		broadcastView = view;
	}

	@Override
	public void run() {

		final BroadcastView bcvObj = broadcastView;
		
	    bcvObj.mRenderer.setCameraPreviewSize(bcvObj.mEncodingConfig.getLandscapeWidth(), bcvObj.mEncodingConfig.getLandscapeHeight(), bcvObj.mEncodingConfig.isLandscape());
	}
}
