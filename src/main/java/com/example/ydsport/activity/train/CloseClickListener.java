/*
 * Closes the refusal-reason popup (TrainRefuseReasonPupopAct) by finishing it when clicked.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

class CloseClickListener implements OnClickListener {
	final TrainRefuseReasonPupopAct activity;

	CloseClickListener(TrainRefuseReasonPupopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
