/*
 * Opens the MeRankingWeb screen on top of MeRankingActivity when the attached view is clicked,
 * passing no extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class RankingWebOpenListener implements View.OnClickListener {
	final MeRankingActivity activity;

	RankingWebOpenListener(MeRankingActivity rc) {
		activity = rc;
	}

	public void onClick(View paramView) {
		Intent intent = new Intent(activity, MeRankingWeb.class);
		activity.startActivity(intent);
	}
}
