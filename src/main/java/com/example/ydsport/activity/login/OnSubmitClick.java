/*
 * Click listener that forwards each tap to RegistrationAthleteNew.submit and does nothing else.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnSubmitClick implements View.OnClickListener {
	final RegistrationAthleteNew activity;

	OnSubmitClick(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
		
	}
}
