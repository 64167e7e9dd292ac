/*
 * Click listener that cancels the AlertDialogs dialog for ActionTeamActivity and leaves the
 * activity running.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class TeamDismissListener implements View.OnClickListener
{
	
	final ActionTeamActivity activity;
	
	TeamDismissListener(ActionTeamActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		AlertDialogs.getDialog(activity).cancel();
	}
}
