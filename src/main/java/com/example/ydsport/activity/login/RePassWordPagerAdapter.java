/*
 * Serves RePassWordActivity.pageViews to a ViewPager, using the page views themselves as the page
 * keys. instantiateItem adds the view at position i and returns it, destroyItem removes that view,
 * and isViewFromObject compares by identity. getCount follows the list size, so the list must not
 * change without the adapter being notified.
 */
package com.example.ydsport.activity.login;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class RePassWordPagerAdapter extends PagerAdapter {
    final RePassWordActivity activity;

    RePassWordPagerAdapter(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void destroyItem(View view, int i, Object obj) {
        ((ViewPager) view)
                .removeView((View) activity.pageViews.get(i));
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public Object instantiateItem(View view, int i) {
        ((ViewPager) view).addView(
                (View) activity.pageViews.get(i), 0);
        return activity.pageViews.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // This works only because instantiateItem returns the page view itself as the key object.
        return view == obj;
    }
}
