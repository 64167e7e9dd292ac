/*
 * Runs the add-friend request off the main thread and passes the raw response string, which may be
 * null, to the activity's addFriendHandler.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

/**
 * <p>
 * <b>Title:</b> AddFriendRequestTask.java
 * </p>
 * <p>
 * <b>Description:</b> 【附近】陌生人详细信息界面
 * </p>
 */
class AddFriendRequestTask implements Runnable
{
	final String url;
	final NearbyDetailAct activity;

	AddFriendRequestTask(NearbyDetailAct activity, String url)
	{
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run()
	{
		// This is a blocking network call, which is why it runs inside the Thread started by
		// sendAddFriendRequest.
		String data = SportApiClient.requestWithParams(activity, url);
		Message msg = activity.addFriendHandler.obtainMessage();
		msg.obj = data;
		activity.addFriendHandler.sendMessage(msg);
	}
}
