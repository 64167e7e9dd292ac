/*
 * Forwards the pull list's boolean callback to NearByMyFriend.loadNearbyPage, passing the flag
 * through unchanged as the refresh flag.
 */
package com.example.ydsport.activity.nearby;

import com.example.ydsport.view.BooleanCallback;

class NearByMyFriendRefreshListener implements BooleanCallback
{
	final NearByMyFriend friendPage;

	NearByMyFriendRefreshListener(NearByMyFriend friendPage)
	{
		this.friendPage = friendPage;
	}

	@Override
	public void onChanged(boolean isRefresh)
	{
		// 刷新界面
		friendPage.loadNearbyPage(isRefresh);
	}
}
