package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ConfirmDialogListener implements View.OnClickListener {
	final CancelSignListener listener;

	ConfirmDialogListener(CancelSignListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(listener.adapter.context).cancel();
		listener.adapter.cancelSignAt(listener.position);
	}
}
