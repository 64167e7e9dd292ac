/*
 * Starts RectPhoto for a result with request code 1001, so the returned image arrives in the
 * activity's result handling under that code.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.view.View;

class OpenRectPhotoClickListener implements View.OnClickListener {
	private final RegistraGetCameraPhotoAct activity;

	OpenRectPhotoClickListener(RegistraGetCameraPhotoAct act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, RectPhoto.class);
		activity.startActivityForResult(intent, 1001);
	}
}
