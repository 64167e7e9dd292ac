/*
 * Pages through a list of prebuilt photo views in the photo viewer. It adds views to the ViewPager
 * and removes them as pages come and go. It also connects each PhotoView's close callback to
 * PhotoCloseListener2, which finishes the activity.
 */
package com.example.ydsport.activity.sportpost;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.ydsport.viewpager.PhotoView;

import java.util.ArrayList;

class PhotoPagerAdapter extends PagerAdapter {
	private ArrayList<View> views;
	/**
	 * Cached size of views, 0 when the list is null, and only the constructor and setViews update
	 * it.
	 */
	private int count;

	public PhotoPagerAdapter(CFPhotoActivity activity,
			ArrayList<View> views) {
		this.activity = activity;
		this.views = views;
		count = views == null ? 0 : views.size();
	}

	/**
	 * Swapping the list alone does not redraw. After notifyDataSetChanged every page is rebuilt,
	 * because getItemPosition returns POSITION_NONE.
	 */
	public void setViews(ArrayList<View> views) {
		this.views = views;
		count = views == null ? 0 : views.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position % count));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// Each view is cast to PhotoView, and any exception from that cast or from addView is
		// caught, so the view is still returned.
		try {
			((ViewPager) container).addView(views.get(position % count), 0);
			((PhotoView) views.get(position % count))
					.setOnCloseImagePagerActivityListener(new PhotoCloseListener2(this));
		} catch (Exception e) {
		}
		return views.get(position % count);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

    final CFPhotoActivity activity;
}
