package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.LogUtil;

class TeamMemberReceiver extends BroadcastReceiver
{
	
	final ActionTeamActivity activity;
	
	TeamMemberReceiver(ActionTeamActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent.getAction().equals("add"))
		{
			activity.memberNames = activity.memberNames + intent.getStringExtra("name") + ",";
			activity.memberIds = activity.memberIds + intent.getIntExtra("Id", 0) + ",";
			LogUtil.log("-----------userID-----------" + activity.memberIds);
			activity.memberNamesText.setText(activity.memberNames);
			
		}
		else if (intent.getAction().equals("deletethis"))
		{
			LogUtil.log("----------deletethiss-----------------");
			String st = intent.getStringExtra("name");
			String st1 = intent.getIntExtra("Id", 0) + "";
			LogUtil.log("------------stst-----" + st + "------st1------" + st1);
			LogUtil.log("------------allname--1-----" + activity.memberNames);
			
			String[] allId = activity.memberIds.split(",");
			String[] allName = activity.memberNames.split(",");
			
			for (int j = 0; j < allId.length; j++)
			{
				if (allId[j].equals(st1))
				{
					activity.memberNames = "";
					activity.removeIndex = j;
					LogUtil.log("------------------nnn--" + activity.removeIndex);
				}
			}
			for (int i = 0; i < allName.length; i++)
			{
				if (i != activity.removeIndex)
				{
					activity.memberNames = activity.memberNames + allName[i] + ",";
					LogUtil.log("---allName  jjjjj----------------");
				}
			}
			
			activity.memberIds = activity.memberIds.replace(st1 + ",", "");
			LogUtil.log("------------allname--2-----" + activity.memberNames);
			
			activity.memberNamesText.setText(activity.memberNames);
			
		}
		
	}
}
