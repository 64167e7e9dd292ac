/*
 * Pager adapter over the activity's pageViews, which hold the related and other video pages.
 * instantiateItem returns each page's View as its own key, so isViewFromObject compares by
 * identity. destroyItem looks the view up by position in pageViews, which removes the same view as
 * long as the list does not change between the two calls.
 */
package com.example.ydsport.activity.live;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 相关视频和其他视频ViewPager Adapter
 */
class LiveDetailPagerAdapter extends PagerAdapter {
    private final LiveDetilActivity activity;

    LiveDetailPagerAdapter(LiveDetilActivity activity) {
        this.activity = activity;
    }

    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(activity.pageViews.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(activity.pageViews.get(position), 0);
        return activity.pageViews.get(position);
    }
}
