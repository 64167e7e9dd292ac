/*
 * Treats a click on the attached view as the system back action for MeRankingWeb.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class RankingWebBackListener implements View.OnClickListener {
	final MeRankingWeb activity;

	RankingWebBackListener(MeRankingWeb rc) {
		activity = rc;
	}

	public void onClick(View paramView) {
		activity.onBackPressed();
	}
}
