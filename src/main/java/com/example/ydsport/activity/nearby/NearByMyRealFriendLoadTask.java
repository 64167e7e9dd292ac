/*
 * Fetches the friend-group data for NearByMyRealFriend on a worker thread and posts the raw
 * string, which may be null, to its groupsHandler for parsing into the group list.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

/**
 * <p>
 * <b>Title:</b> NearByMyRealFriendLoadTask.java
 * </p>
 * <p>
 * <b>Description:</b> 常规好友界面
 * </p>
 */
class NearByMyRealFriendLoadTask implements Runnable
{
	final String url;
	final NearByMyRealFriend realFriendPage;

	NearByMyRealFriendLoadTask(NearByMyRealFriend realFriendPage, String url)
	{
		this.realFriendPage = realFriendPage;
		this.url = url;
	}

	@Override
	public void run()
	{
		// 通过网络请求获取返回的数据字符串
		String data = SportApiClient.requestWithParams(realFriendPage, url);
		Message msg = realFriendPage.groupsHandler.obtainMessage();
		msg.obj = data;
		realFriendPage.groupsHandler.sendMessage(msg);
	}
}
