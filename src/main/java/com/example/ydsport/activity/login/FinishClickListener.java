/*
 * Closes the owning RegistraGetCameraPhotoAct screen on any click.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	private final RegistraGetCameraPhotoAct activity;

	FinishClickListener(RegistraGetCameraPhotoAct act) {
		this.activity = act;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
