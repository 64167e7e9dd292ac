/*
 * ActionCallback that opens the device album through ActionUtils for the
 * RegistraGetCameraPhotoActNew screen when its action fires.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class PhotoPickerCallback implements ActionCallback {
	private final RegistraGetCameraPhotoActNew activity;

	PhotoPickerCallback(RegistraGetCameraPhotoActNew rgcpan) {
		this.activity = rgcpan;
	}

	@Override
	public void onAction() {
		ActionUtils.openAlbum(activity.activity);
	}
}
