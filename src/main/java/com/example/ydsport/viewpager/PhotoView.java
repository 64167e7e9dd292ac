/*
 * Image view that can be pinch-zoomed and dragged, drawn through a MATRIX scale type. baseMatrix
 * fits and centres the drawable in the view, suppMatrix holds the user's zoom and pan, and
 * drawMatrix is their product, which is passed to setImageMatrix. Every change to suppMatrix goes
 * through applyMatrix, which shifts it so the image reaches the view edges where it is larger than
 * the view and is centred where it is smaller. Each touch goes to a platform tap detector, whose
 * confirmed single tap calls the close listener, and to a ScalingGestureDetector, which calls back
 * onScale and onDrag.
 */
package com.example.ydsport.viewpager;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 可双指缩放、拖动查看的图片；单击关闭所在的图片页
 */
public class PhotoView extends ImageView implements GestureCallback {

	private static final float MAX_SCALE = 3f;
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	/**
	 * Scratch array for reading matrix entries without allocating.
	 */
	private final float[] values = new float[9];
	private ScalingGestureDetector scaleDetector;
	private GestureDetector tapDetector;
	private ImageCloseListener closeListener;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScalingGestureDetector(context);
		// The detector reports pinches and drags back to this view.
		scaleDetector.listener = this;
		tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (closeListener != null) {
					closeListener.onClose();
				}
				return true;
			}
		});
	}

	public void setOnCloseImagePagerActivityListener(ImageCloseListener listener) {
		closeListener = listener;
	}

	/** 当前缩放倍数（1 为适应屏幕） */
	float getScale() {
		suppMatrix.getValues(values);
		// Only the x scale is read. suppMatrix is only ever scaled by equal factors on both axes,
		// so it matches the y scale, and 1 means the fitted size.
		return values[Matrix.MSCALE_X];
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Refits after every layout, because the view size feeds baseMatrix.
		updateBaseMatrix();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// The ImageView constructor can call this before this class's fields are initialised, so
		// suppMatrix may still be null. A new image drops the previous zoom and pan.
		if (suppMatrix != null) {
			suppMatrix.reset();
			updateBaseMatrix();
		}
	}

	private void updateBaseMatrix() {
		Drawable d = getDrawable();
		// Until the view has a size and a drawable there is nothing to fit. onLayout or
		// setImageDrawable calls this again later.
		if (d == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// CENTER scales uniformly to fit inside the view and centres the result: a 200x100 image
		// in a 400x400 view becomes 400x200 at top 100.
		baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		applyMatrix();
	}

	private void applyMatrix() {
		Drawable d = getDrawable();
		if (d != null) {
			// 图片比视图大时不留空边，比视图小时居中
			drawMatrix.set(baseMatrix);
			drawMatrix.postConcat(suppMatrix);
			RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			drawMatrix.mapRect(rect);
			float dx = 0, dy = 0;
			if (rect.width() <= getWidth()) {
				// Example: a view 400 wide and an image mapped to 300 wide at left 20 gives dx =
				// 50 - 20 = 30, which centres it.
				dx = (getWidth() - rect.width()) / 2 - rect.left;
			} else if (rect.left > 0) {
				dx = -rect.left;
			} else if (rect.right < getWidth()) {
				dx = getWidth() - rect.right;
			}
			if (rect.height() <= getHeight()) {
				dy = (getHeight() - rect.height()) / 2 - rect.top;
			} else if (rect.top > 0) {
				dy = -rect.top;
			} else if (rect.bottom < getHeight()) {
				dy = getHeight() - rect.bottom;
			}
			// The correction is folded into suppMatrix, so later gestures start from the corrected
			// position.
			suppMatrix.postTranslate(dx, dy);
			drawMatrix.set(baseMatrix);
			drawMatrix.postConcat(suppMatrix);
		}
		setImageMatrix(drawMatrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event goes to both detectors. The tap detector confirms a single tap only once no
		// second tap follows.
		tapDetector.onTouchEvent(event);
		scaleDetector.onTouchEvent(event);
		if (getParent() != null) {
			// 放大后由本视图处理拖动，不让外层 ViewPager 翻页
			getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || scaleDetector.isScaleInProgress());
		}
		// Always consumes the event, so the rest of the gesture keeps arriving here.
		return true;
	}

	@Override
	public void onScale(float scale, float focusX, float focusY) {
		// Clamped to the range 1 to 3. At scale 2.5, a pinch factor of 1.5 asks for 3.75, so the
		// target becomes 3 and the factor applied is 1.2.
		float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * scale));
		float factor = target / getScale();
		// Scaling around the focus point keeps the spot under the fingers in place.
		suppMatrix.postScale(factor, factor, focusX, focusY);
		applyMatrix();
	}

	@Override
	public void onDrag(float dx, float dy) {
		// Drags during a pinch are ignored, so the pinch alone moves the image.
		if (scaleDetector.isScaleInProgress()) {
			return;
		}
		suppMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	@Override
	public void onFling(float startX, float startY, float velocityX, float velocityY) {
		// 甩动不做惯性滚动，拖动已跟随手指
	}
}
