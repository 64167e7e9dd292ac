/*
 * Button listener for the success alert: it broadcasts APPLY_SINGLE_SUCCESS to any registered
 * receivers, finishes the activity, then cancels the dialog.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class SingleSuccessListener implements View.OnClickListener
{
	
	final SingleResultHandler handler;
	
	SingleSuccessListener(SingleResultHandler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public void onClick(View v)
	{
		handler.activity.sendBroadcast(new Intent("APPLY_SINGLE_SUCCESS"));
		handler.activity.finish();
		AlertDialogs.getDialog(handler.activity).cancel();
	}
}
