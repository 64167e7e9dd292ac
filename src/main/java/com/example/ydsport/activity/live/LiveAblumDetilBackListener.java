/*
 * Routes a view tap to the owning activity's back-press handling, so it matches the system back
 * key.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class LiveAblumDetilBackListener implements View.OnClickListener {
	final LiveAblumDetilActivity activity;

	LiveAblumDetilBackListener(LiveAblumDetilActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
