/*
 * Asks "确定拨打？" (confirm calling?) on MeMyTrainGetOrderInfoAct. The first label, "取消", is paired
 * with CallCancelDialogListener and the second, "确定", with CallDialListener.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class GetOrderInfoCallClickListener implements OnClickListener {
	final MeMyTrainGetOrderInfoAct activity;

	GetOrderInfoCallClickListener(MeMyTrainGetOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.showConfirmWithTitle(activity.activity, "提示",
				"确定拨打？", "取消", "确定", new CallCancelDialogListener(this),
				new CallDialListener(this));
	}
}
