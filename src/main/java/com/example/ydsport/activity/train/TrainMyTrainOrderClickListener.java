/*
 * Opens the TrainMyForm screen from TrainMyTrainAct. The Intent is built with the activity's
 * activity field as context and started from TrainMyTrainAct itself.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class TrainMyTrainOrderClickListener implements OnClickListener {
	final TrainMyTrainAct activity;

	TrainMyTrainOrderClickListener(TrainMyTrainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, TrainMyForm.class);
		activity.startActivity(intent);
	}
}
