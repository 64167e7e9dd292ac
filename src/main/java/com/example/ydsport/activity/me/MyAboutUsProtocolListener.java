/*
 * Opens MeMyVideoWebAct from the about screen with the agreement title and AppConfig.policyUrl as
 * the "web_url" extra, so the page shows in the in-app web screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.AppConfig;

class MyAboutUsProtocolListener implements View.OnClickListener {
	final MyAboutUsAct activity;

	MyAboutUsProtocolListener(MyAboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity.activity, MeMyVideoWebAct.class);
		intent.putExtra("title", "人人运动协议");
		intent.putExtra("web_url", AppConfig.policyUrl);
		activity.startActivity(intent);
	}
}
