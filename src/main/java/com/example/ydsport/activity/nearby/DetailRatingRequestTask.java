/*
 * Fetches the user-detail data on a worker thread and posts the raw string, possibly null, to the
 * activity's ratingHandler. DetailRatingHandler then parses it and closes the dialog opened by
 * requestUserDetail.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

/**
 * <p>
 * <b>Title:</b> DetailRatingRequestTask.java
 * </p>
 * <p>
 * <b>Description:</b> 【附近】陌生人详细信息界面
 * </p>
 */
class DetailRatingRequestTask implements Runnable
{
	final String url;
	final NearbyDetailAct activity;

	DetailRatingRequestTask(NearbyDetailAct activity, String url)
	{
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run()
	{
		// 加载网络数据
		String data = SportApiClient.requestWithParams(activity, url);
		LogUtil.log("----" + data);
		// obtainMessage returns a pooled Message already targeted at ratingHandler.
		Message msg = activity.ratingHandler.obtainMessage();
		msg.obj = data;
		activity.ratingHandler.sendMessage(msg);
	}
}
