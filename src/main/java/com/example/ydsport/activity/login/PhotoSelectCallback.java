/*
 * ActionCallback that launches RectPhoto for a result under request code 1001, which the
 * activity's result handling must check for.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;

import com.example.ydsport.bean.ActionCallback;

class PhotoSelectCallback implements ActionCallback {
	private final RegistraGetCameraPhotoActNew activity;

	PhotoSelectCallback(RegistraGetCameraPhotoActNew rgcpan) {
		this.activity = rgcpan;
	}

	@Override
	public void onAction() {
		activity.startActivityForResult(new Intent(activity.activity, RectPhoto.class), 1001);
	}
}
