/*
 * Serves NearByMyFriend's prebuilt pages list to a ViewPager. instantiateItem adds the page view
 * and returns that same view as its key, so isViewFromObject can compare by identity, and
 * destroyItem removes that view. The count always follows the list's current size.
 */
package com.example.ydsport.activity.nearby;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class NearByMyFriendPagerAdapter extends PagerAdapter
{
	final NearByMyFriend friendPage;

	NearByMyFriendPagerAdapter(NearByMyFriend friendPage)
	{
		this.friendPage = friendPage;
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		((ViewPager) container).removeView(friendPage.pages.get(position));
	}

	@Override
	public int getCount()
	{
		return friendPage.pages.size();
	}

	@Override
	public Object instantiateItem(View container, int position)
	{
		((ViewPager) container).addView(friendPage.pages.get(position), 0);
		return friendPage.pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1)
	{
		return arg0 == arg1;
	}
}
