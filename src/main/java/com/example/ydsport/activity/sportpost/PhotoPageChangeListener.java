/*
 * Records the selected page of CFPhotoActivity's ViewPager.
 */
package com.example.ydsport.activity.sportpost;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
	final CFPhotoActivity activity;

	PhotoPageChangeListener(CFPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// Both picId and lastIndex take the new page position; scroll events are ignored.
		activity.picId = position;
		activity.lastIndex = position;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
