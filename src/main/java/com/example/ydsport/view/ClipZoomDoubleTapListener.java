/*
 * Double-tap handler for ClipZoomImageView that animates a zoom centred on the tap point by
 * posting an ImageZoomRunnable 16 ms later. Below maxScale it zooms up to maxScale; otherwise it
 * zooms back to initScale.
 */
package com.example.ydsport.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

//点击缩放的监听器
class ClipZoomDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    ClipZoomDoubleTapListener(ClipZoomImageView imageView) {
        this.view = imageView;
    }

    public boolean onDoubleTap(MotionEvent event) {
        // The animating flag is set right after posting, so a double tap that arrives while it is
        // still true is consumed and does nothing.
        if (!this.view.animating) {
            float x = event.getX();
            float y = event.getY();
            if (this.view.getScale() < ClipZoomImageView.maxScale) {
            	//双击像放大
                this.view.postDelayed(new ImageZoomRunnable(this.view, ClipZoomImageView.maxScale, x, y), 16L);
                this.view.animating = true;
            } else {
                //缩小
                this.view.postDelayed(new ImageZoomRunnable(this.view, this.view.initScale, x, y), 16L);
                this.view.animating = true;
            }
        }
        return true;
    }
    
    final ClipZoomImageView view;
}
