/*
 * Click listener that sends the RegistrationAthleteNew2 activity back through onBackPressed, the
 * same path as the system back key.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnBackArrowClick implements View.OnClickListener {
	final RegistrationAthleteNew2 activity;

	OnBackArrowClick(RegistrationAthleteNew2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
		
	}
}
