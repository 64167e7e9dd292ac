/*
 * Receiver that keeps two comma-terminated strings on the activity, useName and useId, in step.
 * The add action appends one entry to each, and deletethis drops the entry at the position of the
 * matching id. After either action, the name list is shown in addNameText.
 */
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
			activity.useName = activity.useName + intent.getStringExtra("name") + ",";
			// A missing Id extra is recorded as 0.
			activity.useId = activity.useId + intent.getIntExtra("Id", 0) + ",";
			LogUtil.log("-----------userID-----------" + activity.useId);
			activity.addNameText.setText(activity.useName);
			
		}
		else if (intent.getAction().equals("deletethis"))
		{
			LogUtil.log("----------deletethiss-----------------");
			String st = intent.getStringExtra("name");
			String st1 = intent.getIntExtra("Id", 0) + "";
			LogUtil.log("------------stst-----" + st + "------st1------" + st1);
			LogUtil.log("------------allname--1-----" + activity.useName);
			
			// removeIndex holds the position of the matching id; when ids repeat, the last match
			// wins.
			activity.removeIndex = -1;
			// split drops the trailing empty string, so "3,7," yields two ids.
			String[] allId = activity.useId.split(",");
			String[] allName = activity.useName.split(",");
			
			for (int j = 0; j < allId.length; j++)
			{
				if (allId[j].equals(st1))
				{
					activity.useName = "";
					activity.removeIndex = j;
					LogUtil.log("------------------nnn--" + activity.removeIndex);
				}
			}
			// Example: with ids "3,7," and names "A,B,", deleting id 7 sets removeIndex to 1 and
			// leaves "A," and "3,".
			for (int i = 0; i < allName.length; i++)
			{
				if (i != activity.removeIndex)
				{
					activity.useName = activity.useName + allName[i] + ",";
					LogUtil.log("---allName  jjjjj----------------");
				}
			}
			
			if (activity.removeIndex != -1)
			{
				activity.useId = "";
				for (int k = 0; k < allId.length; k++)
				{
					if (k != activity.removeIndex)
					{
						activity.useId = activity.useId + allId[k] + ",";
					}
				}
			}
			LogUtil.log("------------allname--2-----" + activity.useName);
			
			activity.addNameText.setText(activity.useName);
			
		}
		
	}
}
