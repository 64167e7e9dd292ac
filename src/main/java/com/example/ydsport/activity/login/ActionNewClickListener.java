/*
 * Forwards every click on the view it is attached to into submitInfo of the held
 * RegistraGetCameraPhotoActNew screen.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class ActionNewClickListener implements View.OnClickListener {
	private final RegistraGetCameraPhotoActNew activity;

	ActionNewClickListener(RegistraGetCameraPhotoActNew rgcpan) {
		this.activity = rgcpan;
	}

	@Override
	public void onClick(View v) {
		activity.submitInfo();
	}
}
