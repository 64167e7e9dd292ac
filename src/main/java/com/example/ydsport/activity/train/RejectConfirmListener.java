/*
 * Handles the confirm button of the reject-order dialog: it calls rejectOrder on
 * MeMyTrainGetOrderInfoAct first, then cancels the dialog.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class RejectConfirmListener implements OnClickListener {
	final GetOrderInfoRejectClickListener parent;

	RejectConfirmListener(GetOrderInfoRejectClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.activity.rejectOrder();
		AlertDialogs.getDialog(parent.activity.activity).cancel();
	}
}
