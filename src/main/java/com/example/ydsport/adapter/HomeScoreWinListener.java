/*
 * Span click handler that getView attaches to the home name when a status-99 row's home score is
 * higher.
 */
package com.example.ydsport.adapter;

import android.view.View;

class HomeScoreWinListener implements View.OnClickListener {
	final ScheduleAdapter adapter;

	HomeScoreWinListener(ScheduleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}

}
