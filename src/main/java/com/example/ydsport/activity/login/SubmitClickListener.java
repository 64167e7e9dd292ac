/*
 * Starts the photo upload only when a photo has been chosen. Otherwise it changes no state and
 * shows a toast asking the user to pick one.
 */
package com.example.ydsport.activity.login;

import android.view.View;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {
	private final RegistraGetCameraPhotoActNew activity;

	SubmitClickListener(RegistraGetCameraPhotoActNew rgcpan) {
		this.activity = rgcpan;
	}

	@Override
	public void onClick(View v) {
		if (activity.selectedPhoto != null) {
			activity.uploadPhoto();
		} else {
			Toast.makeText(activity.activity, "请选择照片", Toast.LENGTH_SHORT).show();
		}
	}
}
