/*
 * Stacks a full-size ClipZoomImageView under a mask of four dark bands around a centred square and
 * a white outline of that square. The square uses the child's horizontalPadding and the same size
 * as the child, so the mask lines up with the area that clip cuts out.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.example.ydsport.utils.BitmapUtils;

/**
 * 头像裁剪：可缩放的图片，上面盖着半透明遮罩和白色正方形框
 */
public class ClipImageLayout extends RelativeLayout {

	private final ClipZoomImageView zoomImageView;
	private final Paint paint = new Paint();

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		zoomImageView = new ClipZoomImageView(context, null);
		addView(zoomImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setWillNotDraw(false);
	}

	public void setHorizontalPadding(int padding) {
		zoomImageView.horizontalPadding = padding;
		invalidate();
	}

	public void setImgPath(String path) {
		zoomImageView.setImageBitmap(BitmapUtils.decodeFile(path));
	}

	public Bitmap clip() {
		return zoomImageView.clip();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The children draw first, so the mask lands over the image.
		super.dispatchDraw(canvas);
		int padding = zoomImageView.horizontalPadding;
		int side = getWidth() - 2 * padding;
		// At 720 by 1280 with padding 60, side is 600 and top is 340, so the bands cover y below
		// 340, y from 940, x below 60 and x from 660.
		int top = (getHeight() - side) / 2;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xAA000000);
		canvas.drawRect(0, 0, getWidth(), top, paint);
		canvas.drawRect(0, top + side, getWidth(), getHeight(), paint);
		canvas.drawRect(0, top, padding, top + side, paint);
		canvas.drawRect(padding + side, top, getWidth(), top + side, paint);
		// The 2px white outline is drawn last, so it sits over the band edges.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		paint.setColor(Color.WHITE);
		canvas.drawRect(padding, top, padding + side, top + side, paint);
	}
}
