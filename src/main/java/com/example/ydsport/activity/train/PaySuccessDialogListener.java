/*
 * Closes the payment-success message that PaySuccessReceiver2 shows, finding the dialog through
 * that receiver's activity.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class PaySuccessDialogListener implements OnClickListener {
	final PaySuccessReceiver2 parent;

	PaySuccessDialogListener(PaySuccessReceiver2 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(parent.activity).cancel();
	}
}
