/*
 * Opens a titled confirmation dialog ("确定接单？", confirm accepting the order) on
 * MeMyTrainGetOrderInfoAct2, where confirm calls acceptOrder through Act2AcceptConfirmListener and
 * cancel only dismisses.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class Act2AcceptClickListener implements OnClickListener {
	final MeMyTrainGetOrderInfoAct2 activity;

	Act2AcceptClickListener(MeMyTrainGetOrderInfoAct2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.showConfirmWithTitle(activity.activity, "提示", "确定接单？",
				"确定", "取消", new Act2AcceptConfirmListener(this),
				new Act2AcceptCancelListener(this));
	}
}
