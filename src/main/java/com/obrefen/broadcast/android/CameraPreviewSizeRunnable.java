/*
 * Captures a preview width, height and landscape flag at construction. When run, it passes them
 * unchanged to the view renderer's setCameraPreviewSize.
 */
package com.obrefen.broadcast.android;

class CameraPreviewSizeRunnable implements Runnable {

	private final BroadcastView broadcastView;
	private final int lsWid;
	private final int lsHei;
	private final boolean isLs;

	CameraPreviewSizeRunnable(BroadcastView view, int lsWid, int lsHei, boolean isLs) {
		broadcastView = view;
		this.lsWid = lsWid;
		this.lsHei = lsHei;
		this.isLs = isLs;
	}

	@Override
	public void run() {

		broadcastView.mRenderer.setCameraPreviewSize(lsWid, lsHei, isLs);
	}
}
