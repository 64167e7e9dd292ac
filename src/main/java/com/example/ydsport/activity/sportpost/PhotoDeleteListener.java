/*
 * Click listener that deletes the photo at lastIndex from the preview pager. With one view left it
 * clears SelectedImages and closes. Otherwise it removes that photo's bitmap, path and view,
 * records the path in titles and refreshes the pager.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class PhotoDeleteListener implements View.OnClickListener {
    final CFPhotoActivity activity;

    PhotoDeleteListener(CFPhotoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.views.size() == 1) {
            SelectedImages.bitmaps.clear();
            SelectedImages.imagePaths.clear();
            SelectedImages.selectedCount = 0;
            activity.finish();
        } else {
            String url = activity.paths.get(activity.lastIndex);
            // bitmaps, paths and views stay index-aligned only because all three drop lastIndex.
            // For example, lastIndex 1 with three photos leaves two.
            activity.bitmaps.remove(activity.lastIndex);
            activity.paths.remove(activity.lastIndex);
            activity.titles.add(url);
            activity.picIndex--;
            activity.viewPager.removeAllViews();

            activity.views.remove(activity.lastIndex);

            activity.pagerAdapter.setViews(activity.views);
            activity.pagerAdapter.notifyDataSetChanged();
        }
    }
}
