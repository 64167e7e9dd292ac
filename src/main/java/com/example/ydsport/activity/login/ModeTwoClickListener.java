/*
 * Sets photo slot 2 as the target before opening selection, so selectPhoto sees the index already
 * set.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class ModeTwoClickListener implements View.OnClickListener {
	private final RegistrationAthlete activity;

	ModeTwoClickListener(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.photoIndex = 2;
		activity.selectPhoto();
	}
}
