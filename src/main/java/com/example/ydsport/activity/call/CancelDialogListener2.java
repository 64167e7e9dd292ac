/*
 * On click, cancels the dialog that AlertDialogs.getDialog returns for the activity held by the
 * given ActionSignHandler, and does nothing else.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelDialogListener2 implements View.OnClickListener {
	
	final ActionSignHandler handler;

	CancelDialogListener2(ActionSignHandler actionSignHandler) {
		super();
		this.handler = actionSignHandler;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(handler.activity).cancel();
	}
}
