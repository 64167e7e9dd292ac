/*
 * Closes the dialog that AlertDialogs.getDialog returns for the activity's context, reaching that
 * activity through its owning CallConfirmListener.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelDialogListener implements View.OnClickListener {
	final CallConfirmListener owner;

	CancelDialogListener(CallConfirmListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(owner.activity.context).cancel();
	}
}
