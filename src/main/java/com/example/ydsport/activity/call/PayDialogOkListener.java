/*
 * OK action of the payment-success dialog shown by PayFinishReceiver: it cancels that dialog and
 * then finishes ActionPayActivity.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class PayDialogOkListener implements View.OnClickListener {

	final PayFinishReceiver receiver;

	PayDialogOkListener(PayFinishReceiver payFinishReceiver) {
		super();
		receiver = payFinishReceiver;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(receiver.activity).cancel();
		receiver.activity.finish();
	}
}
