/*
 * Routes taps on the photo icon to showPhotoDialog, the same target as LogoPhotoClickListener.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class PhotoIconClickListener implements View.OnClickListener {
    final LiveVideoPreAct activity;

    PhotoIconClickListener(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View arg0) {
        this.activity.showPhotoDialog();
    }
}
