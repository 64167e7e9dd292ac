/*
 * On confirm, asks the owning activity to cancel the order first, then cancels the dialog
 * AlertDialogs holds for that activity's context.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ConfirmCancelOrderListener implements View.OnClickListener {
	final CancelOrderClickListener owner;

	ConfirmCancelOrderListener(CancelOrderClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.cancelOrder();
		AlertDialogs.getDialog(owner.activity.context).cancel();
	}
}
