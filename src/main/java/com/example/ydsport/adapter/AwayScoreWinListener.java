/*
 * Span click handler that getView attaches to the away name when a status-99 row's away score is
 * higher.
 */
package com.example.ydsport.adapter;

import android.view.View;

class AwayScoreWinListener implements View.OnClickListener {
	final ScheduleAdapter adapter;

	AwayScoreWinListener(ScheduleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}

}
