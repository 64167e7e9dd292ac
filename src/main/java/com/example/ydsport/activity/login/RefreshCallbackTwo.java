/*
 * ActionCallback that, when triggered, opens the album picker for RegistrationAthleteNew through
 * ActionUtils.openAlbum. It holds no other state.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class RefreshCallbackTwo implements ActionCallback {
	final RegistrationAthleteNew activity;

	RefreshCallbackTwo(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		ActionUtils.openAlbum(activity);
	}
}
