/*
 * Listener for SingleResultHandler's failure alert; clicking only cancels the activity's
 * AlertDialogs dialog and leaves the screen open.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class SingleDismissListener implements View.OnClickListener
{
	
	final SingleResultHandler handler;
	
	SingleDismissListener(SingleResultHandler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public void onClick(View v)
	{
		AlertDialogs.getDialog(handler.activity).cancel();
	}
}
