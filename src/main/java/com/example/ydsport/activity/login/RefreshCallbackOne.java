/*
 * ActionCallback that, when triggered, starts photo capture for RegistrationAthleteNew through
 * ActionUtils.takePhoto. It holds no other state.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.bean.ActionCallback;
import com.example.ydsport.utils.ActionUtils;

class RefreshCallbackOne implements ActionCallback {
	final RegistrationAthleteNew activity;

	RefreshCallbackOne(RegistrationAthleteNew activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		ActionUtils.takePhoto(activity);
	}
}
