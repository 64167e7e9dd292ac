/*
 * Treats a click on the attached view as the system back action for MeRankCleanActivity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class RankCleanBackListener implements View.OnClickListener {
	final MeRankCleanActivity activity;

	RankCleanBackListener(MeRankCleanActivity rc) {
		activity = rc;
	}

	public void onClick(View paramView) {
		activity.onBackPressed();
	}
}
