/*
 * Runnable that fetches the m=8 team endpoint and posts the response to listHandler. It overwrites
 * the activity's shared requestUrl field, so code that reads that field later sees this URL.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

class TeamFetchTask implements Runnable
{
	
	final ActionTeamActivity activity;
	
	TeamFetchTask(ActionTeamActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		activity.requestUrl = AppConfig.baseUrl + "/Match/team.ashx?m=8";
		String response = SportApiClient.requestWithParams(activity, activity.requestUrl);
		Message msg = activity.listHandler.obtainMessage();
		msg.obj = response;
		activity.listHandler.sendMessage(msg);
		
	}
}
