/*
 * Treats a click as the system Back action on the owning RegistrationAthlete screen.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	private final RegistrationAthlete activity;

	BackClickListener(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
