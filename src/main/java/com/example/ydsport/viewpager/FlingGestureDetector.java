/*
 * Turns a raw touch stream into drag and fling callbacks on the listener inherited from
 * BaseGestureDetector. ACTION_DOWN records a start point and obtains a new VelocityTracker.
 * ACTION_MOVE reports deltas once movement passes the touch slop. ACTION_UP reports a fling when
 * the release is fast enough. lastX and lastY are shared with subclasses, which reposition them
 * and override getTouchX and getTouchY to choose which pointer is read.
 */
package com.example.ydsport.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class FlingGestureDetector extends BaseGestureDetector {

    private VelocityTracker velocityTracker;
    private boolean isDragging;

    float lastX;
    float lastY;

    /**
     * Both thresholds come from ViewConfiguration, so they are already scaled to screen density in
     * pixels.
     */
    final float touchSlop;
    final float minFlingVelocity;

    public FlingGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean isScaleInProgress() {
        // This detector never tracks a scale gesture.
        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The action is not masked, so secondary pointer down and up events match no case and fall
        // into default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                lastX = getTouchX(event);
                lastY = getTouchY(event);
                isDragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getTouchX(event);
                final float y = getTouchY(event);
                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!isDragging) {
                    // lastX and lastY stay at the down point until dragging starts, so the
                    // distance adds up across moves. With a slop of 8, a move of dx 3, dy 4 gives
                    // 5 and no drag. A later move reaching dx 6, dy 8 gives 10 and starts the
                    // drag.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    // After the drag starts, each delta is measured from the previously reported
                    // point, so every call carries only the movement since the last one.
                    listener.onDrag(dx, dy);

                    lastX = x;
                    lastY = y;

                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isDragging) {
                    if (velocityTracker != null) {
                        lastX = getTouchX(event);
                        lastY = getTouchY(event);
                        velocityTracker.addMovement(event);
                        // A unit of 1000 gives velocities in pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // Either axis alone can qualify: vX -1200 and vY 300 give 1200 to compare
                        // against the minimum. Negated velocities are passed on together with the
                        // release point.
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                if (velocityTracker != null) {
                    // The tracker is recycled on every up, dragging or not, and set to null so
                    // that events arriving without a new down skip it.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    float getTouchX(final MotionEvent event) {
        return event.getX();
    }

    float getTouchY(final MotionEvent event) {
        return event.getY();
    }

}
