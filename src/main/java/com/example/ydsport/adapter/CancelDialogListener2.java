/*
 * Cancel-button handler for a dialog tied to a CancelSignClickListener: it cancels the dialog that
 * AlertDialogs returns for the owner's context and changes nothing else.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelDialogListener2 implements View.OnClickListener{
	final CancelSignClickListener listener;

	CancelDialogListener2(CancelSignClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(listener.owner.context).cancel();
	}
}
