/*
 * Click listener that sets selectedType to 1 before calling onTypeSelected, so that method sees
 * the new value.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnTypeOneClick implements View.OnClickListener{
	final RegistrationAthlete act;

	OnTypeOneClick(RegistrationAthlete act) {
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		act.selectedType = 1;
		act.onTypeSelected();
	}
}
