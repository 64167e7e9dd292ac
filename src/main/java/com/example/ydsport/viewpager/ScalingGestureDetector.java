/*
 * Adds pinch-scale detection on top of multi-pointer drag and fling. Every event goes to a
 * platform ScaleGestureDetector first and then through the drag and fling handling, and
 * isScaleInProgress reports the scale detector's state.
 */
package com.example.ydsport.viewpager;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(8)
class ScalingGestureDetector extends MultiPointerGestureDetector {

    /**
     * Field initializers run before the constructor body, so this is non-null when it is handed to
     * the ScaleGestureDetector.
     */
    private final ScaleGestureListener scaleListener = new ScaleGestureListener(this);
    private final ScaleGestureDetector scaleDetector;

    public ScalingGestureDetector(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    @Override
    public boolean isScaleInProgress() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

}
