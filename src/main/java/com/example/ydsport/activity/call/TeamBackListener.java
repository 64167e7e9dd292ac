/*
 * Back-button listener for ActionTeamActivity; it calls onBackPressed so the activity's usual back
 * handling runs.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class TeamBackListener implements View.OnClickListener
{
	
	final ActionTeamActivity activity;
	
	TeamBackListener(ActionTeamActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		
		activity.onBackPressed();
		
	}
}
