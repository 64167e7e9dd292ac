/*
 * On click, hides the new-version label and clears the app-wide new-version flag. It then asks
 * ApkUpdater for version information, with the reply delivered to activity.handler.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.service.ApkUpdater;
import com.example.ydsport.utils.Application_ttd;

class MyAboutUsRefreshListener implements View.OnClickListener {
	final MyAboutUsAct activity;

	MyAboutUsRefreshListener(MyAboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.newVersionText.setVisibility(View.INVISIBLE);
		Application_ttd.getInstance().setHasNewVersion(false);
		ApkUpdater.getInstance().requestVersion(true, activity.handler);
	}
}
