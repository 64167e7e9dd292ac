/*
 * Runnable that requests the URL given at construction and posts the reply to joinHandler; unlike
 * the other team tasks, it leaves requestUrl untouched.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class TeamRequestTask implements Runnable
{
	
	final String url;
	final ActionTeamActivity activity;
	
	TeamRequestTask(ActionTeamActivity activity, String url)
	{
		this.activity = activity;
		this.url = url;
	}
	
	@Override
	public void run()
	{
		String result = SportApiClient.requestWithParams(activity, url);
		Message msg = activity.joinHandler.obtainMessage();
		msg.obj = result;
		activity.joinHandler.sendMessage(msg);
	}
}
