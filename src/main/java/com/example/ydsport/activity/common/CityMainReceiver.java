/*
 * Registered only for the "codes" action by registerCityReceiver, so every delivery ends the
 * CityMainActivity it was built with.
 */
package com.example.ydsport.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CityMainReceiver extends BroadcastReceiver 
{
	final CityMainActivity activity;
	
	CityMainReceiver(CityMainActivity activity)
	{
		this.activity =  activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String action = intent.getAction();
		//CityTeamPlaceActivity的确认按钮点击后发送"codes"广播，收到后关闭本Activity
		if(action.equals("codes")){
			activity.finish();
		}
	}

}
