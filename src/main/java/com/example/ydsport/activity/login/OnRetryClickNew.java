/*
 * Click listener that forwards each tap to RegistrationAthleteNew2.checkAndSubmit. It holds no
 * state of its own.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnRetryClickNew implements View.OnClickListener {
	final RegistrationAthleteNew2 activity;

	OnRetryClickNew(RegistrationAthleteNew2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAndSubmit();
		
	}
}
