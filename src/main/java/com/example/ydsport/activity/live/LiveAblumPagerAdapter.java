/*
 * Shows the activity's headerViews list directly as pages. Each page key is the View itself, so
 * isViewFromObject compares by identity and destroyItem removes that same view from the pager.
 */
package com.example.ydsport.activity.live;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class LiveAblumPagerAdapter extends PagerAdapter {

	final LiveAblumActivity activity;

	LiveAblumPagerAdapter(LiveAblumActivity act) {
		activity = act;
	}

	@Override
	public void destroyItem(View view, int position, Object arg2) {
		((ViewPager) view).removeView((View) arg2);
	}

	@Override
	public int getCount() {
		// Reads the live list size, so PagerAdapter needs notifyDataSetChanged after headerViews
		// changes.
		return activity.headerViews.size();
	}

	@Override
	public Object instantiateItem(View view, final int position) {
		((ViewPager) view).addView(activity.headerViews.get(position), 0);
		// Returning the view as the key is what lets destroyItem cast arg2 back to View.
		return activity.headerViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
