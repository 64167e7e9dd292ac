/*
 * Finishes the given order-info activity whenever the view this listener is attached to is
 * clicked.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final MeMyTrainOrderInfoAct activity;

	FinishClickListener(MeMyTrainOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
