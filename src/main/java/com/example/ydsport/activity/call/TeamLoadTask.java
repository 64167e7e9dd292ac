/*
 * Runnable that requests the m=2 team endpoint and posts the response to checkHandler. Like
 * TeamFetchTask, it overwrites the shared requestUrl field before making the request.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class TeamLoadTask implements Runnable
{
	
	final ActionTeamActivity activity;
	
	TeamLoadTask(ActionTeamActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		activity.requestUrl = AppConfig.baseUrl + "/Match/Team.ashx?m=2";
		String response = SportApiClient.requestWithParams(activity, activity.requestUrl);
		Message msg = activity.checkHandler.obtainMessage();
		msg.obj = response;
		activity.checkHandler.sendMessage(msg);
		
	}
}
