/*
 * Passes a tap on the bound view to the success activity's onBackPressed, the same method the back
 * key calls.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class SuccessBackClickListener implements View.OnClickListener {
	final RegistrationAthleteSuccess success;

	SuccessBackClickListener(RegistrationAthleteSuccess activity) {
		this.success = activity;
	}

	@Override
	public void onClick(View v) {
		success.onBackPressed();
	}
}
