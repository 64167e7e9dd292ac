/*
 * Click listener that cancels the AlertDialogs dialog tied to the activity held by the given
 * ListHandler, and does nothing else.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class DismissDialogListener implements View.OnClickListener
{
	
	final ListHandler dialogOwner;
	
	DismissDialogListener(ListHandler dialogOwner)
	{
		this.dialogOwner = dialogOwner;
	}
	
	@Override
	public void onClick(View v)
	{
		AlertDialogs.getDialog(dialogOwner.activity).cancel();
	}
	
}
