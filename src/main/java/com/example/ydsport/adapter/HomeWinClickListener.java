/*
 * Span click handler that getView attaches to the highlighted away name of rows with status 3.
 */
package com.example.ydsport.adapter;

import android.view.View;

class HomeWinClickListener implements View.OnClickListener {
	final ScheduleAdapter adapter;

	HomeWinClickListener(ScheduleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}

}
