/*
 * Animates a ClipZoomImageView's matrix toward a target scale around a focus point, applying one
 * multiplicative step per frame and then snapping to the exact target.
 */
package com.example.ydsport.view;

class ImageZoomRunnable implements Runnable {

	private float step;
	private float targetScale;
	private float focusX;
	private float focusY;

	final ClipZoomImageView view;

	public ImageZoomRunnable(ClipZoomImageView clipzoomimageview, float scale, float x,
			float y) {
		view = clipzoomimageview;
		targetScale = scale;
		focusX = x;
		focusY = y;
		// The direction is fixed here: grow by 7% per frame when below the target, otherwise
		// shrink by 7%.
		if (clipzoomimageview.getScale() < targetScale) {
			step = 1.07F;
		} else {
			step = 0.93F;
		}
	}

	public void run() {
		android.graphics.Matrix matrix = view.scaleMatrix;
		float scaleSet = step;
		float scaleFocusX = focusX;
		float scaleFocusY = focusY;
		matrix.postScale(scaleSet, scaleSet, scaleFocusX, scaleFocusY);
		view.checkBounds();
		view.setImageMatrix(view.scaleMatrix);
		float tmpScale = view.getScale();
		// Reposts itself every 16 ms until the target is passed; in scale terms, going from 1.0 to
		// 2.0 takes eleven steps of 1.07 and ends near 2.10.
		if (step > 1.0F && tmpScale < targetScale || step < 1.0F
				&& targetScale < tmpScale) {
			view.postDelayed(this, 16L);
		} else {
			// A final factor of about 2.0 / 2.10 ≈ 0.95 removes the overshoot, and then the view's
			// animating flag is cleared.
			float scale = targetScale / tmpScale;
			view.scaleMatrix.postScale(scale, scale, focusX, focusY);
			view.checkBounds();
			view.setImageMatrix(view.scaleMatrix);
			view.animating = false;
		}
	}
}
