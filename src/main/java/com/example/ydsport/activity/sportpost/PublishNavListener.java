/*
 * Opens the publishing screen on click after setting the application singleton's power field to 4;
 * unlike the chooser's publish path, it passes no extras or flags.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.Application_ttd;

class PublishNavListener implements View.OnClickListener {

	final CFMainActivity activity;

	PublishNavListener(CFMainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Application_ttd.getInstance()
		.power = 4;
		Intent intent11 = new Intent(activity,
				CFPublishedActivity.class);
		activity.startActivity(intent11);
	}
}
