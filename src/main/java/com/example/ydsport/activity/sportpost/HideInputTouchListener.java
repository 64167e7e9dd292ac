/*
 * Hides the soft keyboard of the publish screen's comment field whenever the attached view is
 * touched.
 */
package com.example.ydsport.activity.sportpost;

import android.view.MotionEvent;
import android.view.View;

import com.example.ydsport.utils.DeviceUtils;

class HideInputTouchListener implements android.view.View.OnTouchListener {
    HideInputTouchListener(CFPublishedActivity activity2) {
        activity = activity2;
    }

    public boolean onTouch(View arg0, MotionEvent arg1) {
        DeviceUtils.hideKeyboard(activity.activity, activity.commentEdit);
        // Returning false leaves the touch unconsumed, so scrolling and clicks still reach the
        // view.
        return false;
    }

    final CFPublishedActivity activity;
}
