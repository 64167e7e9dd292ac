/*
 * Click listener that finishes ActionTeamActivity directly, skipping the onBackPressed route that
 * TeamBackListener uses.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class TeamFinishListener implements View.OnClickListener
{
	
	final ActionTeamActivity activity;
	
	TeamFinishListener(ActionTeamActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// 退出当前Activity
		
		activity.finish();
		
	}
}
