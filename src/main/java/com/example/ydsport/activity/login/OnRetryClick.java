/*
 * Click listener that only calls RegistrationAthleteNew.showItemDialog. It sends no request and
 * holds no state.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnRetryClick implements View.OnClickListener {
	final RegistrationAthleteNew activity;

	OnRetryClick(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showItemDialog();
	}
}
