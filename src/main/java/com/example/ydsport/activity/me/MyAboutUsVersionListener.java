/*
 * Opens MeMyVideoWebAct with the version-notes title and AppConfig.aboutUrl as "web_url". It
 * follows the same pattern as the agreement button but uses a different URL constant.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.AppConfig;

class MyAboutUsVersionListener implements View.OnClickListener {
	final MyAboutUsAct activity;

	MyAboutUsVersionListener(MyAboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity.activity, MeMyVideoWebAct.class);
		intent.putExtra("title", "版本说明");
		intent.putExtra("web_url", AppConfig.aboutUrl);
		activity.startActivity(intent);
	}
}
