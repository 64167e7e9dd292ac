/*
 * Opens the album picker through ActionUtils with the host screen's activity field when the view
 * is clicked.
 */
package com.example.ydsport.activity.login;

import android.view.View;

import com.example.ydsport.utils.ActionUtils;

class OpenPhotoClickListener implements View.OnClickListener {
	private final RegistraGetCameraPhotoAct activity;

	OpenPhotoClickListener(RegistraGetCameraPhotoAct act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		ActionUtils.openAlbum(activity.activity);
	}
}
