/*
 * Click listener that sets selectedType to 3 first, so onTypeSelected then reads the new value.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class OnTypeThreeClick implements View.OnClickListener {
	final RegistrationAthlete act;

	OnTypeThreeClick(RegistrationAthlete act) {
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		act.selectedType = 3;
		act.onTypeSelected();
		
	}
}
