/*
 * Click listener that routes the on-screen back button to the video screen's onBackPressed, the
 * same method the system back key calls.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class VideoWebBackListener implements View.OnClickListener {
    final MeMyVideoWebAct activity;
    VideoWebBackListener(MeMyVideoWebAct activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
