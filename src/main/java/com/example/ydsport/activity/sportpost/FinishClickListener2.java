/*
 * Closes the CFPowerActivity screen on any click of the attached view, and sets no result before
 * finishing.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class FinishClickListener2 implements android.view.View.OnClickListener {
    FinishClickListener2(CFPowerActivity activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        activity.finish();
    }

    final CFPowerActivity activity;
}
