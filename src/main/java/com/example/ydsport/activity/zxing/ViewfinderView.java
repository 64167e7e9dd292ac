/*
 * Draws a green square frame plus yellow dots for candidate points, which may be added from
 * another thread.
 */
package com.example.ydsport.activity.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描框，显示解码时找到的可能结果点
 */
public final class ViewfinderView extends View {

    private final Paint paint = new Paint();
    private final List<ResultPoint> possibleResultPoints = new ArrayList<ResultPoint>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The side is two thirds of the shorter dimension, centred: on a 1080x1920 view, size is
        // 720, left 180 and top 600.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GREEN);
        canvas.drawRect(left, top, left + size, top + size, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);
        synchronized (possibleResultPoints) {
            for (ResultPoint point : possibleResultPoints) {
                canvas.drawCircle(point.getX(), point.getY(), 6, paint);
            }
            // Each batch of points is drawn once and then cleared, so a dot shows only until the
            // next redraw.
            possibleResultPoints.clear();
        }
    }

    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (possibleResultPoints) {
            possibleResultPoints.add(point);
        }
        // postInvalidate works from any thread, and the list is locked because adding and drawing
        // can run on different threads.
        postInvalidate();
    }
}
