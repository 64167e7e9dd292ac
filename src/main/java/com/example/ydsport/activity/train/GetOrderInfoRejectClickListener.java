/*
 * Asks "确定拒绝订单？" (confirm rejecting the order?) on MeMyTrainGetOrderInfoAct. Confirm calls
 * rejectOrder through RejectConfirmListener, and cancel only dismisses.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class GetOrderInfoRejectClickListener implements OnClickListener {
	final MeMyTrainGetOrderInfoAct activity;

	GetOrderInfoRejectClickListener(MeMyTrainGetOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.showConfirmWithTitle(activity.activity, "提示", "确定拒绝订单？",
				"确定", "取消", new RejectConfirmListener(this),
				new RejectCancelListener(this));
	}
}
