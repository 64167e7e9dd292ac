/*
 * Closes TrainMyTrainAct by finishing it when the back control is clicked.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

class TrainMyTrainBackListener implements OnClickListener {
	final TrainMyTrainAct activity;

	TrainMyTrainBackListener(TrainMyTrainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
