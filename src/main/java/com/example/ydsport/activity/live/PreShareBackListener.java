/*
 * Routes a tap to the pre-share activity's back-press handling, so it matches the system back key.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class PreShareBackListener implements View.OnClickListener {
	final LiveVideoPreShareAct activity;

	PreShareBackListener(LiveVideoPreShareAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
