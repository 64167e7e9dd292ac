/*
 * Handles the confirm button of the accept-order dialog: it asks MeMyTrainGetOrderInfoAct to
 * accept the order first, then cancels the dialog.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class AcceptConfirmListener implements OnClickListener {
	final GetOrderInfoAcceptClickListener parent;

	AcceptConfirmListener(GetOrderInfoAcceptClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.activity.acceptOrder();
		AlertDialogs.getDialog(parent.activity.activity).cancel();
	}
}
