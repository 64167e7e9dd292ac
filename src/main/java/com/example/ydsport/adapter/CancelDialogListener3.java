/*
 * Closes the dialog that AlertDialogs returns for the adapter's context when the button on
 * CancelEnrollHandler's result message is tapped.
 */
package com.example.ydsport.adapter;

import android.app.Dialog;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelDialogListener3 implements android.view.View.OnClickListener {
	final CancelEnrollHandler handler;

	CancelDialogListener3(CancelEnrollHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		Dialog dialog = AlertDialogs.getDialog(handler.adapter.context);
		dialog.cancel();
	}

}
