/*
 * Closes the bottom dialog on every touch event on its background view; returning false leaves the
 * event unconsumed.
 */
package com.example.ydsport.utils;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {
    final BottomDialog dialog;

    DismissTouchListener(BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        dialog.dismiss();
        return false;
    }
}
