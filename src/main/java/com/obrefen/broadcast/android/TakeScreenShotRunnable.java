/*
 * Runnable that asks the view's renderer to take a screenshot on whichever thread executes it.
 */
package com.obrefen.broadcast.android;

class TakeScreenShotRunnable implements Runnable {

	private final BroadcastView broadcastView;

	TakeScreenShotRunnable(BroadcastView view) {
		broadcastView = view;
	}

	@Override
	public void run() {

		broadcastView.mRenderer.takeScreenShot();
	}
}
