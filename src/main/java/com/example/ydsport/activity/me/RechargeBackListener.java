/*
 * Treats a click on the attached view as the system back action for MeRechargeActivity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class RechargeBackListener implements View.OnClickListener {
	final MeRechargeActivity activity;

	RechargeBackListener(MeRechargeActivity ms) {
		activity = ms;
	}

	public void onClick(View paramView) {
		activity.onBackPressed();
	}
}
