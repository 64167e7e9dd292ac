/*
 * Click listener for the alert SignupAckHandler shows on a failed sign-up; clicking cancels that
 * activity's AlertDialogs dialog.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class AckDismissListener implements View.OnClickListener
{
	
	final SignupAckHandler handler;
	
	AckDismissListener(SignupAckHandler handler)
	{
		this.handler = handler;
	}
	
	@Override
	public void onClick(View v)
	{
		AlertDialogs.getDialog(handler.activity).cancel();
	}
}
