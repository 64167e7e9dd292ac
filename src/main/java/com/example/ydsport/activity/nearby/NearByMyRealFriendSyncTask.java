/*
 * Worker-thread task for NearByMyRealFriend: it requests url through SportApiClient with that page
 * as context. It then hands the response string to the page's syncHandler as a message obj, so the
 * handler's thread processes it.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

/**
 * <p>
 * <b>Title:</b> NearByMyRealFriendSyncTask.java
 * </p>
 * <p>
 * <b>Description:</b> 常规好友界面
 * </p>
 */
class NearByMyRealFriendSyncTask implements Runnable
{
	final String url;
	final NearByMyRealFriend realFriendPage;

	NearByMyRealFriendSyncTask(NearByMyRealFriend realFriendPage, String url)
	{
		this.realFriendPage = realFriendPage;
		this.url = url;
	}

	@Override
	public void run()
	{
		String data = SportApiClient.requestWithParams(realFriendPage, url);
		Message msg = realFriendPage.syncHandler.obtainMessage();
		msg.obj = data;
		realFriendPage.syncHandler.sendMessage(msg);
	}
}
