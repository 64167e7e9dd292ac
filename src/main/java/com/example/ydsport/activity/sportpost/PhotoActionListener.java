/*
 * Click listener that asks the photo activity to save the photo now on screen.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class PhotoActionListener implements View.OnClickListener {
    final CFPhotoActivity activity;

    PhotoActionListener(CFPhotoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.saveCurrentPhoto();
    }
}
