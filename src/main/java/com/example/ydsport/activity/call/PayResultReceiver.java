/*
 * Broadcast receiver that closes the event detail activity when it receives an intent whose action
 * is pay.
 */
package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.LogUtil;

class PayResultReceiver extends BroadcastReceiver
{
	
	final ActionProjectDetailActivity activity;
	
	PayResultReceiver(ActionProjectDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		
		// Any other action is ignored and the activity stays open.
		if (intent.getAction().equals("pay"))
		{
			
			LogUtil.log("___________广播__________________________");
			activity.finish();
		}
		
	}
}
