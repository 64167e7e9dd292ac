/*
 * Each tap of the bound view calls fetchData on the registration success activity.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class SuccessRetryClickListener implements View.OnClickListener {
	final RegistrationAthleteSuccess success;

	SuccessRetryClickListener(RegistrationAthleteSuccess activity) {
		this.success = activity;
	}

	@Override
	public void onClick(View v) {
		success.fetchData();
	}
}
