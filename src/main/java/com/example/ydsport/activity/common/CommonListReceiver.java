/*
 * Registered in CommonListActivity.onCreate and removed in onDestroy. onReceive ignores every
 * intent, so no broadcast has any effect on the list.
 */
package com.example.ydsport.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CommonListReceiver extends BroadcastReceiver 
{
	final CommonListActivity activity;

	CommonListReceiver(CommonListActivity activity) 
	{
		this.activity =  activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) 
	{
	}

}
