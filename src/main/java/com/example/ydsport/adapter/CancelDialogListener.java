/*
 * Closes the dialog that AlertDialogs.getDialog returns for the owning adapter's context when the
 * dialog button is clicked.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelDialogListener implements View.OnClickListener {
	final ActionResultHandler2 handler;

	CancelDialogListener(ActionResultHandler2 h) {
		handler = h;
	}

	@Override
	public void onClick(View view) {
		AlertDialogs.getDialog(handler.owner.context).cancel();
	}
}
