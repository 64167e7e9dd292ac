/*
 * Pager adapter whose pages are the views in the activity's pages list, with each view also
 * serving as its own page key.
 */
package com.example.ydsport.activity.me;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class ScorePagerAdapter extends PagerAdapter {

    final MeMyActionScoreActivity activity;

    ScorePagerAdapter(MeMyActionScoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Removes the view from the pager only; it stays in the pages list, so instantiateItem can add
     * it again later.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.activity.pages.get(position));
    }

    @Override
    public int getCount() {
        return this.activity.pages.size();
    }

    /**
     * Inserts the page at child index 0 of the pager and returns the same view, which
     * isViewFromObject then matches by identity.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(this.activity.pages.get(position), 0);
        return this.activity.pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
