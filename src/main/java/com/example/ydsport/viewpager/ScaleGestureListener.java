/*
 * Bridges the platform ScaleGestureDetector to the GestureCallback stored in the owning
 * ScalingGestureDetector, forwarding each scale step together with its focus point.
 */
package com.example.ydsport.viewpager;

import android.view.ScaleGestureDetector;

/**
 * 把平台的双指缩放转给 ScalingGestureDetector 的 listener
 */
class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
	final ScalingGestureDetector detector;

	ScaleGestureListener(ScalingGestureDetector detector) {
		this.detector = detector;
	}

	@Override
	public boolean onScale(ScaleGestureDetector d) {
		float scale = d.getScaleFactor();
		// A NaN or infinite factor is dropped. Returning false makes the platform detector keep
		// accumulating the change instead of resetting its baseline.
		if (Float.isNaN(scale) || Float.isInfinite(scale)) {
			return false;
		}
		detector.listener.onScale(scale, d.getFocusX(), d.getFocusY());
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector d) {
		// Returning true lets the gesture proceed, so onScale gets called.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector d) {
	}
}
