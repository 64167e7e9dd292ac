/*
 * Applies a group-list response on the handler's thread. parseGroups fills the page's data,
 * notifyDataSetChanged redraws the list, and the loading dialog is closed last. The string is
 * passed to parseGroups even when it is null.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

/**
 * <p>
 * <b>Title:</b> NearByMyRealFriendResponseHandler.java
 * </p>
 * <p>
 * <b>Description:</b> 常规好友界面
 * </p>
 */
class NearByMyRealFriendResponseHandler extends Handler
{
	final NearByMyRealFriend realFriendPage;

	NearByMyRealFriendResponseHandler(NearByMyRealFriend realFriendPage)
	{
		this.realFriendPage = realFriendPage;
	}

	@Override
	public void handleMessage(Message msg)
	{
		String response = (String) msg.obj;
		LogUtil.log("--------response-------------" + response);
		// 解析返回数据填充到列表
		realFriendPage.parseGroups(response);
		// This must follow parseGroups so the adapter redraws with the newly parsed groups.
		realFriendPage.groupAdapter.notifyDataSetChanged();
		realFriendPage.loadingDialog.dismiss();
	}
}
