/*
 * Closes CFWindowActivity as soon as the attached view gets any touch, and returns true to consume
 * that touch.
 */
package com.example.ydsport.activity.sportpost;

import android.view.MotionEvent;
import android.view.View;

class WindowTouchFinishListener implements android.view.View.OnTouchListener {
    WindowTouchFinishListener(CFWindowActivity activity2) {
        activity = activity2;
    }

    public boolean onTouch(View arg0, MotionEvent arg1) {
        activity.finish();
        return true;
    }

    final CFWindowActivity activity;
}
