/*
 * Cancel button of the accept-order dialog on MeMyTrainGetOrderInfoAct2: it only dismisses the
 * dialog, reaching it through the parent listener.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class Act2AcceptCancelListener implements OnClickListener {
	final Act2AcceptClickListener parent;

	Act2AcceptCancelListener(Act2AcceptClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(parent.activity.activity).cancel();
	}
}
