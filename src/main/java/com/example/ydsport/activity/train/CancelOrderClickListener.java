/*
 * Handles a click by opening a titled dialog that asks to confirm cancelling the order. Here the
 * labels run confirm then cancel, and the two listeners are passed in that order.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelOrderClickListener implements View.OnClickListener {
	final MeMyTrainOrderInfoAct activity;

	CancelOrderClickListener(MeMyTrainOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.showConfirmWithTitle(activity.context, "提示", "确定取消订单？", "确定",
				"取消", new ConfirmCancelOrderListener(this),
				new DismissCancelListener(this));
	}
}
