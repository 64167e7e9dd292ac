/*
 * Sets photo slot 1 as the target before opening selection, so selectPhoto sees the index already
 * set.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class ModeOneClickListener implements View.OnClickListener {
	private final RegistrationAthlete activity;

	ModeOneClickListener(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.photoIndex = 1;
		activity.selectPhoto();
	}
}
