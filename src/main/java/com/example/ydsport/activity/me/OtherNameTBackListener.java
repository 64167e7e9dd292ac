/*
 * Treats a click on the attached view as the system back action for MeOtherNameTActivity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class OtherNameTBackListener implements View.OnClickListener {
	final MeOtherNameTActivity activity;

	OtherNameTBackListener(MeOtherNameTActivity ot) {
		activity = ot;
	}

	public void onClick(View paramView) {
		activity.onBackPressed();
	}
}
