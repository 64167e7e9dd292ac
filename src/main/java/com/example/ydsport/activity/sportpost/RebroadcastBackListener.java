/*
 * Routes a click on the back control through onBackPressed, so it behaves like the system back
 * key.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class RebroadcastBackListener implements View.OnClickListener {

	final CFMRebroadcastActivity activity;

	RebroadcastBackListener(CFMRebroadcastActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
