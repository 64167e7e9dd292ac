/*
 * Closes the single-post detail screen on any click of the attached view.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class SingleFinishClickListener implements android.view.View.OnClickListener {
    SingleFinishClickListener(CFSingleActivity activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        activity.finish();
    }

    final CFSingleActivity activity;
}
