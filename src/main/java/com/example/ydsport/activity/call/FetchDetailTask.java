/*
 * Background Runnable that requests the activity's requestUrl and posts the raw response string to
 * the activity's handler.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class FetchDetailTask implements Runnable
{
	
	final ActionProjectDetailActivity activity;
	
	FetchDetailTask(ActionProjectDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		// 向服务器请求该赛事
		String url = activity.requestUrl;
		String result = SportApiClient.requestWithParams(activity, url);
		// obtainMessage binds the message to that handler, whose handleMessage runs on the
		// handler's thread and reads msg.obj.
		Message msg = activity.handler.obtainMessage();
		msg.obj = result;
		activity.handler.sendMessage(msg);
		
	}
}
