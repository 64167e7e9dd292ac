/*
 * Image view that draws a 4 px white outline rectangle over its content, centred vertically and
 * inset 30 px from both sides, with a height of 151/240 of its width.
 */
package com.example.ydsport.activity.login;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 拍身份证时预览上的白色取景框（宽高比240:151，左右边距30）。
 */
public class DrawImageView extends ImageView {

	private final Paint paint = new Paint();

	public DrawImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4f);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int margin = 30;
		int frameWidth = getWidth() - margin * 2;
		// Multiplying before dividing keeps precision: a width of 1080 gives a 1020 px frame 641
		// px high, and in a 1920 px tall view its top is at 639.
		int frameHeight = frameWidth * 151 / 240;
		int top = (getHeight() - frameHeight) / 2;
		canvas.drawRect(margin, top, margin + frameWidth, top + frameHeight, paint);
	}
}
