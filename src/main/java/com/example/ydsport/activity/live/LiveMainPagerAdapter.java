/*
 * Pager adapter whose pages are the activity's headViews list, read live on every call.
 */
package com.example.ydsport.activity.live;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class LiveMainPagerAdapter extends PagerAdapter {
	final LiveMainActivity activity;

	LiveMainPagerAdapter(LiveMainActivity mainActivity) {
		this.activity = mainActivity;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		// The list is read on each call, so adding or removing head views needs
		// notifyDataSetChanged.
		return this.activity.headViews.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) this.activity.headViews.get(position), 0);
		return this.activity.headViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == (arg1);
	}

}
