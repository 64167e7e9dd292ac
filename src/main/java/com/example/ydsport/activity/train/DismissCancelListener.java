/*
 * Only closes the cancel-order dialog and leaves the order as it is, reaching the context through
 * its owning CancelOrderClickListener.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class DismissCancelListener implements View.OnClickListener {
	final CancelOrderClickListener owner;

	DismissCancelListener(CancelOrderClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(owner.activity.context).cancel();
	}
}
