/*
 * Click listener that sets selectedType to 2 first, so onTypeSelected then reads the new value.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnTypeTwoClick implements View.OnClickListener {
	final RegistrationAthlete act;

	OnTypeTwoClick(RegistrationAthlete act) {
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		act.selectedType = 2;
		act.onTypeSelected();
		
	}
}
