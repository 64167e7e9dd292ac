/*
 * Frame that draws a white rectangle with a 4-pixel stroke just inside its edges, on top of its
 * children, with opacity taken from alpha. start sets alpha to 1 and records the start time. It
 * posts FadeRunnable only if the animation is not already running. That runnable and the
 * interpolator both receive this container. stop clears the running flag and removes the pending
 * post.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * 翻页时在页面四周画一圈边框，500 毫秒内淡出
 */
public class OutlineContainer extends FrameLayout implements Animatable {

	float alpha = 0f;
	long startTime;
	final Interpolator interpolator = new EaseOutCubicInterpolator(this);
	final Runnable fadeRunnable = new FadeRunnable(this);
	private boolean running;
	private final Paint paint = new Paint();

	public OutlineContainer(Context context) {
		super(context);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		setWillNotDraw(false);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (alpha > 0) {
			// Maps alpha in 0..1 onto paint alpha in 0..255, so alpha 0.5 gives 127.
			paint.setAlpha((int) (255 * alpha));
			// Inset by 2, half of the 4-pixel stroke, so the centred stroke stays fully inside the
			// view.
			canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
		}
	}

	@Override
	public void start() {
		alpha = 1f;
		startTime = AnimationUtils.currentAnimationTimeMillis();
		// Restarting while running only resets alpha and the start time, and leaves the one posted
		// runnable in place.
		if (!running) {
			running = true;
			post(fadeRunnable);
		}
		invalidate();
	}

	@Override
	public void stop() {
		running = false;
		removeCallbacks(fadeRunnable);
	}

	@Override
	public boolean isRunning() {
		return running;
	}
}
