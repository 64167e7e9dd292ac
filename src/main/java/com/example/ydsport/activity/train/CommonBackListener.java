/*
 * Makes a back control on TrainOriderActivity behave like the system back key.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

class CommonBackListener implements OnClickListener {
	final TrainOriderActivity activity;

	CommonBackListener(TrainOriderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
