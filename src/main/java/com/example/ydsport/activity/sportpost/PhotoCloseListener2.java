/*
 * Closes the photo viewer screen when a PhotoView in the pager reports its close action. It
 * reaches the activity through the adapter.
 */
package com.example.ydsport.activity.sportpost;

import com.example.ydsport.viewpager.ImageCloseListener;

class PhotoCloseListener2 implements ImageCloseListener {
    PhotoCloseListener2(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClose() {
        adapter.activity.finish();
    }

    final PhotoPagerAdapter adapter;
}
