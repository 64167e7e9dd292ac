/*
 * Confirm button of the accept dialog on MeMyTrainGetOrderInfoAct2: it triggers acceptOrder on the
 * activity, then cancels the dialog.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class Act2AcceptConfirmListener implements OnClickListener {
	final Act2AcceptClickListener parent;

	Act2AcceptConfirmListener(Act2AcceptClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.activity.acceptOrder();
		AlertDialogs.getDialog(parent.activity.activity).cancel();
	}
}
