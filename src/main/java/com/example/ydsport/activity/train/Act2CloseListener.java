/*
 * Closes MeMyTrainGetOrderInfoAct2 by finishing it when the attached view is clicked.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

class Act2CloseListener implements OnClickListener {
	final MeMyTrainGetOrderInfoAct2 activity;

	Act2CloseListener(MeMyTrainGetOrderInfoAct2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
