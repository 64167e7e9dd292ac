/*
 * Runnable that sends the current location, together with the activity's page, filter, city and
 * search state, to the server and hands the response string to listDataHandler.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class LocationSendTask implements Runnable
{
	
	final ActionActivity activity;
	
	LocationSendTask(ActionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		// Every argument is read when the task runs, so a page or filter change made before that
		// point applies to this request.
		String result = SportApiClient.sendLocation(activity, activity.appContext.latitude, activity.appContext.longitude,
				activity.pageIndex, activity.gameStyleFilter, activity.smFilter, activity.jifenFilter, activity.appContext.cityId,
				activity.searchText);
		LogUtil.log("----request----" + result);
		Message msg = activity.listDataHandler.obtainMessage();
		msg.obj = result;
		activity.listDataHandler.sendMessage(msg);
	}
}
