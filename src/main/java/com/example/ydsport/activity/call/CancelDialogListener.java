/*
 * Click listener that cancels the AlertDialogs dialog held for the given sign-up activity, with no
 * other effect.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelDialogListener implements View.OnClickListener
{
	
	final ActionSignupActivity activity;
	
	CancelDialogListener(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		AlertDialogs.getDialog(activity).cancel();
		
	}
}
