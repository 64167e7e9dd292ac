/*
 * Tap handler that asks the activity's broadcast view to take a screenshot.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class TestScreenShotListener implements View.OnClickListener {
	final LiveVideoTestAct activity;

	TestScreenShotListener(LiveVideoTestAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.broadcastView.takeScreenShot();
	}
}
