/*
 * Click listener that only opens RegistrationAthleteNew's item dialog via showItemDialog. It sends
 * no request itself.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnResendClick implements View.OnClickListener {
	final RegistrationAthleteNew activity;

	OnResendClick(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showItemDialog();

	}
}
