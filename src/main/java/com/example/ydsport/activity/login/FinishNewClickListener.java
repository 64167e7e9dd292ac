/*
 * Closes the owning RegistraGetCameraPhotoActNew screen whenever the attached view is clicked.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class FinishNewClickListener implements View.OnClickListener {
	private final RegistraGetCameraPhotoActNew activity;

	FinishNewClickListener(RegistraGetCameraPhotoActNew rgcpan) {
		this.activity = rgcpan;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
