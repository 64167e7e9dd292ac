/*
 * Extends the fling detector so a drag keeps following one chosen finger during multi-touch. It
 * updates the active pointer id from masked actions and resolves that id to an index before
 * delegating to FlingGestureDetector. The overridden coordinate getters then read that index.
 */
package com.example.ydsport.viewpager;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
class MultiPointerGestureDetector extends FlingGestureDetector {

    /**
     * -1 means no active pointer; activePointerIndex is recomputed from this id on every event.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public MultiPointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // Only index 0 or 1 is ever chosen: if index 0 lifts, index 1 takes over,
                    // otherwise index 0 does. Resetting lastX and lastY to the new pointer keeps
                    // the next move delta from jumping between fingers.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // This is computed before calling super so that its getTouchX and getTouchY see this
        // event's index. With no active id, pointer id 0 is looked up.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return super.onTouchEvent(event);
    }

    @Override
    float getTouchX(MotionEvent event) {
        try {
            // Any exception from the indexed read falls back to the event's first pointer.
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    float getTouchY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

}
