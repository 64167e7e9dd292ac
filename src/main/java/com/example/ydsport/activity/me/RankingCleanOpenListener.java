/*
 * Opens MeRankCleanActivity with the ranking screen's scoreDetailList passed as a serializable
 * extra under "clearListMeRankingDataDto".
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

class RankingCleanOpenListener implements View.OnClickListener {
	final MeRankingActivity activity;

	RankingCleanOpenListener(MeRankingActivity rc) {
		activity = rc;
	}

	public void onClick(View paramView) {
		Intent intent = new Intent(activity, MeRankCleanActivity.class);
		Bundle bundle = new Bundle();
		// The cast needs the list's runtime type to be Serializable, or a ClassCastException is
		// thrown on click.
		bundle.putSerializable("clearListMeRankingDataDto",(Serializable) activity.scoreDetailList);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
