/*
 * Pager adapter that shows the activity's headerViews as banner pages. instantiateItem returns
 * each page's View itself as the key, so isViewFromObject can compare by identity and destroyItem
 * can remove the key directly. The page count follows headerViews at the moment the pager asks for
 * it.
 */
package com.example.ydsport.activity.live;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 顶部轮播图ViewPager Adapter
 */
class AlbumPagerAdapter extends PagerAdapter {
    private final LiveAblumDetilActivity activity;

    AlbumPagerAdapter(LiveAblumDetilActivity activity) {
        this.activity = activity;
    }

    public int getCount() {
        return activity.headerViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(activity.headerViews.get(position), 0);
        return activity.headerViews.get(position);
    }
}
