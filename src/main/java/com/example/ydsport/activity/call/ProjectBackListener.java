package com.example.ydsport.activity.call;

import android.view.View;

class ProjectBackListener implements View.OnClickListener {

	final ActionProjectDetailActivity activity;

	ProjectBackListener(ActionProjectDetailActivity actionProjectDetailActivity) {
		super();
		activity = actionProjectDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
