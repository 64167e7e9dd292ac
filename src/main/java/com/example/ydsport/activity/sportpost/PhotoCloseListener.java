/*
 * Click listener that closes the photo activity without writing anything to SelectedImages.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class PhotoCloseListener implements View.OnClickListener {
    final CFPhotoActivity activity;

    PhotoCloseListener(CFPhotoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
