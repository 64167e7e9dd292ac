package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelDialogListener2 implements View.OnClickListener{
	final CancelSignListener listener;

	CancelDialogListener2(CancelSignListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(listener.adapter.context).cancel();
	}
}
