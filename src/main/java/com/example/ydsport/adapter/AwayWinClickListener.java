/*
 * Span click handler that getView attaches to the highlighted home name of rows with status 4.
 */
package com.example.ydsport.adapter;

import android.view.View;

class AwayWinClickListener implements View.OnClickListener {
	final ScheduleAdapter adapter;

	AwayWinClickListener(ScheduleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}

}
