/*
 * Dismisses the call-confirmation dialog on MeMyTrainGetOrderInfoAct; it is paired with the "取消"
 * label in GetOrderInfoCallClickListener.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class CallCancelDialogListener implements OnClickListener {
	final GetOrderInfoCallClickListener parent;

	CallCancelDialogListener(GetOrderInfoCallClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(parent.activity.activity).cancel();
	}
}
