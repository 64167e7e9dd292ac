/*
 * Click handler typed to any Activity; the click calls onBackPressed, so it behaves like the
 * system back key.
 */
package com.example.ydsport.activity.call;

import android.app.Activity;
import android.view.View;

class ProjectBackListener implements View.OnClickListener {

	final Activity activity;

	ProjectBackListener(Activity actionProjectDetailActivity) {
		super();
		activity = actionProjectDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
