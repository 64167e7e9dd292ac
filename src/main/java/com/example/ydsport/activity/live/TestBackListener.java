/*
 * Routes a tap to the test activity's back-press handling, so it matches the system back key.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class TestBackListener implements View.OnClickListener {
	final LiveVideoTestAct activity;

	TestBackListener(LiveVideoTestAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
