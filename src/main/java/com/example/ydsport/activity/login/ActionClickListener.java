/*
 * Forwards any click on its view to submitInfo of the RegistraGetCameraPhotoAct it was built with.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	private final RegistraGetCameraPhotoAct activity;

	ActionClickListener(RegistraGetCameraPhotoAct act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.submitInfo();
	}
}
