/*
 * Click listener that publishes the activity's bitmaps, paths and count to the static
 * SelectedImages holder, then closes the screen.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class PhotoConfirmListener implements View.OnClickListener {
    final CFPhotoActivity activity;

    PhotoConfirmListener(CFPhotoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The lists are assigned by reference, so SelectedImages and the activity share the same
        // list objects.
        SelectedImages.bitmaps = activity.bitmaps;
        SelectedImages.imagePaths = activity.paths;
        SelectedImages.selectedCount = activity.picIndex;
        activity.finish();
    }
}
