/*
 * Image view driven by its own matrix. The first layout scales the image just enough to cover the
 * central square and centres it; pinches scale around the focus point and fingers drag it. Every
 * change passes through checkBounds, so the image never leaves a gap in the square. Double taps go
 * to a separate listener given this view, and clip renders the view and cuts out the square as the
 * cropped bitmap.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 裁剪用的图片：可双指缩放、拖动、双击放大/还原，图片始终盖满中间的正方形裁剪框
 */
public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {

	/**
	 * Upper zoom limit, shared by every instance because the field is static.
	 */
	static float maxScale = 4.0f;
	/**
	 * Cover scale computed on the first layout; it is also the lower zoom limit.
	 */
	float initScale = 1.0f;
	final Matrix scaleMatrix = new Matrix();
	boolean animating;
	/**
	 * Set by ClipImageLayout; the left and right inset of the square, which also fixes its side.
	 */
	int horizontalPadding;
	private boolean initialized;
	/**
	 * Scratch array for reading matrix values.
	 */
	private final float[] values = new float[9];
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	private float lastX, lastY;
	private int lastPointerCount;

	public ClipZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new ClipZoomDoubleTapListener(this));
		scaleDetector = new ScaleGestureDetector(context, this);
	}

	/**
	 * Reads only the x scale; every scaling here is uniform, so x and y match.
	 */
	float getScale() {
		scaleMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** 正方形裁剪框 */
	private RectF clipRect() {
		// Width 720, padding 60 and height 1280 give side 600 and top 340.
		int side = getWidth() - 2 * horizontalPadding;
		float top = (getHeight() - side) / 2f;
		return new RectF(horizontalPadding, top, horizontalPadding + side, top + side);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Drawable d = getDrawable();
		// Runs once per drawable, after the view has a size; setImageDrawable clears the flag.
		if (!initialized && d != null && getWidth() > 0) {
			RectF clip = clipRect();
			int dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
			// The larger ratio covers both sides: a 600 square and a 1200 by 800 image give
			// max(0.5, 0.75) = 0.75, so the image becomes 900 by 600.
			initScale = Math.max(clip.width() / dw, clip.height() / dh);
			scaleMatrix.setScale(initScale, initScale);
			// Centres the scaled image: on 720 by 1280 the offsets are (-90, 340), so the image
			// exactly fills the square's height.
			scaleMatrix.postTranslate((getWidth() - dw * initScale) / 2, (getHeight() - dh * initScale) / 2);
			setImageMatrix(scaleMatrix);
			initialized = true;
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		initialized = false;
		// requestLayout makes onLayout compute the cover scale again for the new image.
		requestLayout();
	}

	/** 平移，使图片不露出裁剪框 */
	void checkBounds() {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}
		// Maps the image bounds through the matrix to get its on-screen rectangle.
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		scaleMatrix.mapRect(rect);
		RectF clip = clipRect();
		float dx = 0, dy = 0;
		// A gap on a side is closed by shifting toward that side: an image left edge at 80 with
		// the square's left at 60 shifts by -20. This works because the initScale minimum keeps
		// the image at least as large as the square.
		if (rect.left > clip.left) {
			dx = clip.left - rect.left;
		} else if (rect.right < clip.right) {
			dx = clip.right - rect.right;
		}
		if (rect.top > clip.top) {
			dy = clip.top - rect.top;
		} else if (rect.bottom < clip.bottom) {
			dy = clip.bottom - rect.bottom;
		}
		scaleMatrix.postTranslate(dx, dy);
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scale = getScale();
		float factor = detector.getScaleFactor();
		if (getDrawable() == null) {
			return true;
		}
		// Clamps the factor so the result stays within initScale and max(maxScale, initScale): at
		// scale 1.0 with initScale 0.75, a factor of 0.5 becomes 0.75. If initScale is above 4,
		// zooming in stays at initScale.
		if (scale * factor < initScale) {
			factor = initScale / scale;
		} else if (scale * factor > Math.max(maxScale, initScale)) {
			factor = Math.max(maxScale, initScale) / scale;
		}
		// Scales about the gesture focus, then checkBounds corrects any gap this opens.
		scaleMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
		checkBounds();
		setImageMatrix(scaleMatrix);
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Events the double-tap detector consumes skip scaling and dragging.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}
		scaleDetector.onTouchEvent(event);
		float x = 0, y = 0;
		int count = event.getPointerCount();
		// Averages all pointers, so a two-finger drag follows their midpoint.
		for (int i = 0; i < count; i++) {
			x += event.getX(i);
			y += event.getY(i);
		}
		x /= count;
		y /= count;
		// Adding or lifting a finger makes the centroid jump; resetting the last point keeps that
		// jump from moving the image.
		if (count != lastPointerCount) {
			lastX = x;
			lastY = y;
			lastPointerCount = count;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			if (getDrawable() != null) {
				scaleMatrix.postTranslate(x - lastX, y - lastY);
				checkBounds();
				setImageMatrix(scaleMatrix);
			}
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Resetting the count makes the next touch start from a fresh last point.
			lastPointerCount = 0;
			break;
		}
		return true;
	}

	/** 裁出正方形框内的图 */
	Bitmap clip() {
		// Needs a laid-out, nonzero size, because createBitmap throws for 0; the whole view, with
		// its current matrix, is drawn into this bitmap.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		RectF clip = clipRect();
		// Cuts out the square, with its float coordinates truncated to int.
		return Bitmap.createBitmap(bitmap, (int) clip.left, (int) clip.top, (int) clip.width(), (int) clip.height());
	}
}
