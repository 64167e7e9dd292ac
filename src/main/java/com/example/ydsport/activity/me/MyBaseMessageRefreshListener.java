/*
 * Click handler that reloads the profile by calling refreshUserInfo on MyBaseMessageAct.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyBaseMessageRefreshListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageRefreshListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refreshUserInfo();
	}
}
