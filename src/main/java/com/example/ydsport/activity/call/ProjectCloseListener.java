/*
 * On click, closes ActionProjectDetailActivity with finish() directly, without going through
 * onBackPressed.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class ProjectCloseListener implements View.OnClickListener {

	final ActionProjectDetailActivity activity;

	ProjectCloseListener(ActionProjectDetailActivity actionProjectDetailActivity) {
		super();
		activity = actionProjectDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
