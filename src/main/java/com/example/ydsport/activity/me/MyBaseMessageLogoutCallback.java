/*
 * Action callback that opens the photo album through ActionUtils.openAlbum for the profile
 * activity when onAction runs.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class MyBaseMessageLogoutCallback implements ActionCallback {
	final MyBaseMessageAct activity;

	MyBaseMessageLogoutCallback(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		ActionUtils.openAlbum(activity.activity);
	}
}
