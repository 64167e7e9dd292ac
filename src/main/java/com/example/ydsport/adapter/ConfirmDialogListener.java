/*
 * Confirm-button handler: it first closes the dialog AlertDialogs keeps for the owner's context,
 * then asks the owner to cancel the sign-up at the listener's stored position.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ConfirmDialogListener implements View.OnClickListener {
	final CancelSignClickListener listener;

	ConfirmDialogListener(CancelSignClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(listener.owner.context).cancel();
		listener.owner.cancelSignAt(listener.position);
	}
}
