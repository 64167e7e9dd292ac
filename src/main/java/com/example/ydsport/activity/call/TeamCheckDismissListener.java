/*
 * Negative-button listener for TeamCheckHandler's no-team prompt; it cancels the dialog of the
 * activity held in that handler's handler field.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class TeamCheckDismissListener implements View.OnClickListener
{
	
	final TeamCheckHandler handler;
	
	TeamCheckDismissListener(TeamCheckHandler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public void onClick(View v)
	{
		AlertDialogs.getDialog(handler.handler).cancel();
		
	}
}
