/*
 * Positive-button listener for TeamCheckHandler's no-team prompt: it opens the team creation
 * screen, then cancels the prompt dialog.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyTeamCreateAct;
import com.example.ydsport.utils.AlertDialogs;

class CreateTeamListener implements View.OnClickListener
{
	
	final TeamCheckHandler handler;
	
	CreateTeamListener(TeamCheckHandler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public void onClick(View v)
	{
		
		// The field named handler on TeamCheckHandler holds the ActionTeamActivity, which serves
		// as the Intent's context here.
		Intent intent = new Intent(handler.handler, MeMyTeamCreateAct.class);
		handler.handler.startActivity(intent);
		AlertDialogs.getDialog(handler.handler).cancel();
		
	}
}
