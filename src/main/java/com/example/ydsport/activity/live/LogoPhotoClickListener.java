/*
 * Routes taps on the logo to showPhotoDialog, the same dialog PhotoIconClickListener opens.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class LogoPhotoClickListener implements View.OnClickListener {
    final LiveVideoPreAct activity;

    LogoPhotoClickListener(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View v) {
        this.activity.showPhotoDialog();
    }
}
