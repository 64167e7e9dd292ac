/*
 * Hands any click on the submit view to submitRegistration of the owning RegistrationAthlete.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class SubmitRegistrationClickListener implements View.OnClickListener {
	private final RegistrationAthlete activity;

	SubmitRegistrationClickListener(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitRegistration();
	}
}
