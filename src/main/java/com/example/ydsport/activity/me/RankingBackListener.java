/*
 * Treats a click on the attached view as the system back action for MeRankingActivity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class RankingBackListener implements View.OnClickListener {
	final MeRankingActivity activity;

	RankingBackListener(MeRankingActivity rc) {
		activity = rc;
	}

	public void onClick(View paramView) {
		activity.onBackPressed();
	}
}
