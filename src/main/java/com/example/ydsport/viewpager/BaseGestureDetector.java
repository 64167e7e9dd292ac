/*
 * Abstract base for touch detectors that report gestures to the GestureCallback held in listener.
 */
package com.example.ydsport.viewpager;

import android.view.MotionEvent;

/**
 * 手势识别的基类：把触摸事件转成 GestureCallback 的缩放、拖动、甩动回调
 */
abstract class BaseGestureDetector {
	GestureCallback listener;

	public abstract boolean onTouchEvent(MotionEvent event);

	public abstract boolean isScaleInProgress();
}
