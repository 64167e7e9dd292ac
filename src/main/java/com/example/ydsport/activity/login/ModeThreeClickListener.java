/*
 * Sets photo slot 3 as the target before opening selection, so selectPhoto reads the updated
 * index.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class ModeThreeClickListener implements View.OnClickListener {
	private final RegistrationAthlete activity;

	ModeThreeClickListener(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.photoIndex = 3;
		activity.selectPhoto();
	}
}
