/*
 * Click handler that opens TrainMyTrainAct from the profile screen without passing any extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.train.TrainMyTrainAct;

class MyBaseMessageTrainListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageTrainListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, TrainMyTrainAct.class);
		activity.startActivity(intent);
	}
}
