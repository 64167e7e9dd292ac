/*
 * Treats a click on the attached view as the system back action for MeOtherNameActivity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class OtherNameBackListener implements View.OnClickListener {
	final MeOtherNameActivity activity;

	OtherNameBackListener(MeOtherNameActivity oth) {
		activity = oth;
	}

	public void onClick(View paramView) {
		activity.onBackPressed();
	}
}
