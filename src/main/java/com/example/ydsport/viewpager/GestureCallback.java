/*
 * Receives scale, drag-delta and fling gestures from the gesture detectors.
 */
package com.example.ydsport.viewpager;

public interface GestureCallback {

    public void onScale(float scale, float focusX, float focusY);

    public void onDrag(float x, float y);

    public void onFling(float startX, float startY, float velocityX, float velocityY);

}
