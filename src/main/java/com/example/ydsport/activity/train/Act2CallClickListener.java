/*
 * Opens a confirmation dialog asking "确定拨打？" (confirm calling?) on MeMyTrainGetOrderInfoAct2.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class Act2CallClickListener implements OnClickListener {
	final MeMyTrainGetOrderInfoAct2 activity;

	Act2CallClickListener(MeMyTrainGetOrderInfoAct2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Labels and listeners are passed in matching order, so the first label, "取消", goes with
		// the listener that only dismisses, and "确定" with the dial listener.
		AlertDialogs.showConfirmWithTitle(activity.activity, "提示", "确定拨打？",
				"取消", "确定", new Act2CallConfirmListener(this),
				new Act2CallDialListener(this));
	}
}
