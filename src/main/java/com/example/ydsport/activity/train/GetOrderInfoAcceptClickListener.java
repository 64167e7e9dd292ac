/*
 * Asks "确定接单？" (confirm accepting the order?) on MeMyTrainGetOrderInfoAct. Confirm goes to
 * AcceptConfirmListener, which accepts the order, and cancel goes to AcceptCancelListener, which
 * only dismisses.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class GetOrderInfoAcceptClickListener implements OnClickListener {
	final MeMyTrainGetOrderInfoAct activity;

	GetOrderInfoAcceptClickListener(MeMyTrainGetOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.showConfirmWithTitle(activity.activity, "提示", "确定接单？",
				"确定", "取消", new AcceptConfirmListener(this),
				new AcceptCancelListener(this));
	}
}
