/*
 * Click listener that routes a tap to RegistrationAthleteNew.onBackPressed, the same path as the
 * system back key.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnBackClick implements View.OnClickListener {
	final RegistrationAthleteNew activity;

	OnBackClick(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();

	}
}
