/*
 * Opens the MeRankingWeb screen on top of MeRankCleanActivity when the attached view is clicked,
 * passing no extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class RankCleanWebOpenListener implements View.OnClickListener {
	final MeRankCleanActivity activity;

	RankCleanWebOpenListener(MeRankCleanActivity rc) {
		activity = rc;
	}

	public void onClick(View paramView) {
		Intent intent = new Intent(activity, MeRankingWeb.class);
		activity.startActivity(intent);
	}
}
