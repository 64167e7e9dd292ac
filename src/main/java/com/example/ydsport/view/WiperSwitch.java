/*
 * Slide switch drawn from three bitmaps: an off or on track, and a thumb drawn on top. The track
 * image depends on whether currentX is left or right of half the off bitmap's width. While a
 * finger is down the thumb follows currentX. On release, the side of the release point sets
 * isOnBitmap, snaps currentX and notifies the SwitchChangeListener. setChecked changes the state
 * without notifying. All positions come from the bitmaps' pixel sizes, and the off bitmap's width
 * serves as the track width.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.ydsport.R;

/**
 * 自定义View实现一个可以滑动的开关按钮
 */
public class WiperSwitch extends View implements View.OnTouchListener {

	
	private SwitchChangeListener mSwitchChangeListener;
	
	/**
	 * The checked state, reported to the listener and used to place the resting thumb.
	 */
	private boolean isOnBitmap=false;//当前背景图显示状态
	private Bitmap offBitmap;//关闭时的图片
	private Bitmap onBitmap;//开启时的图片
	private Bitmap thumbBitmap;//中间按钮的背景图片
	/**
	 * Finger x while dragging; otherwise a snapped value that only chooses the track image.
	 */
	private float currentX;//当前位置
	private float downX;
	private boolean isTouchMode=false;
	
	public WiperSwitch(Context context,AttributeSet attrs) {
		super(context,attrs);
		initBitmaps();
	}
	
	public WiperSwitch(Context context) {
		super(context);
		initBitmaps();
	}
	
	/**
	 * 初始化图片
	 */
	public void initBitmaps() {
		// All position math in onDraw and onTouch depends on the sizes of these bitmaps.
		offBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.ntu);
		onBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.ytu);
		thumbBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.circle_blue);
		
		// 设置监听触摸事件
        this.setOnTouchListener(this);
	}
	
	
	// 绘图
    @Override
    protected void onDraw(Canvas canvas) {
    	super.onDraw(canvas);

        // An identity matrix draws the track at the view's top-left corner.
        Matrix matrix = new Matrix();
        Paint paint = new Paint();        

        // x is the thumb's left edge.
        float x = 0;

        // 背景图
        if (currentX < (offBitmap.getWidth() / 2)) {
            canvas.drawBitmap(offBitmap, matrix, paint);
        } else {
            canvas.drawBitmap(onBitmap, matrix, paint);
        }

        // 滑动按钮
        if (isTouchMode) {
            // 拖动
            x = currentX - thumbBitmap.getWidth() / 2;
            
            // With a 100 px track and a 40 px thumb, dragging to 70 puts the thumb at 50, and
            // dragging to 120 gives 80. The check below clamps 80 to 60.
            if (currentX >= offBitmap.getWidth()) {
                x = offBitmap.getWidth() - thumbBitmap.getWidth() / 2;
            } 
        } else {
            // 根据上一次开关状态更新滑动按钮的位置
            if (isOnBitmap) {
                // A resting thumb sits flush with the right end when on and the left end when off.
                x = offBitmap.getWidth() - thumbBitmap.getWidth();
            } else {
                x = 0;
            }
        }

        // 对滑动按钮位置进行异常判断
        if (x < 0) {
            // The thumb always stays between 0 and the track width minus the thumb width.
            x = 0;
        } else if (x > offBitmap.getWidth() - thumbBitmap.getWidth()) {
            x = offBitmap.getWidth() - thumbBitmap.getWidth();
        }

        // 画出滑动按钮图
        canvas.drawBitmap(thumbBitmap, x, 0, paint);
    }
	
    
    /**
     * 设置手指的触摸事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // A down outside the on bitmap's area returns false without starting a drag.
            if (event.getX() > onBitmap.getWidth()||event.getY()>onBitmap.getHeight()) 
                return false;
            isTouchMode = true;
            downX = event.getX();
            currentX = downX;
            break;
        case MotionEvent.ACTION_MOVE:
            currentX = event.getX();
            break;
        case MotionEvent.ACTION_UP:
            isTouchMode = false; 
            // The release point, not the drag distance, decides the state; with a 100 px track,
            // releasing at 50 or beyond turns it on.
            if (event.getX() >= (offBitmap.getWidth() / 2)) {
            	isOnBitmap = true;
            	// The right rest position, for example 100 - 40 = 60, is past half the track, so
            	// the on image is drawn.
            	currentX = offBitmap.getWidth() - thumbBitmap.getWidth();
            } else {
            	isOnBitmap = false;
            	currentX = 0;
            }
            
            if (mSwitchChangeListener != null) {
                mSwitchChangeListener.onSwitchChanged(WiperSwitch.this, isOnBitmap);
            }
            
            break;
        case MotionEvent.ACTION_CANCEL:
            isTouchMode = false;
            // A cancel restores the rest position for the current state without notifying the
            // listener.
            currentX = isOnBitmap ? offBitmap.getWidth() - thumbBitmap.getWidth() : 0;
            break;
        default:
            break;
        }
        // 刷新绘图
        invalidate();
        // Every event past the down check is consumed, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * 根据选择判断滑动按钮位置
     */
    public void setChecked(boolean checked) {
        if (checked) {
            // The full on bitmap width also selects the on track. With no drag in progress, onDraw
            // places the thumb from isOnBitmap rather than currentX.
            currentX = onBitmap.getWidth();
        } else {
            currentX = 0;
        }
        isOnBitmap = checked;
        invalidate();
    }

    /**
     * 设置开关监听接口
     */
    public void setOnChangedListener(SwitchChangeListener switchChangeListener) {
        mSwitchChangeListener = switchChangeListener;
    }

}
