/*
 * On a tap, toggles the screen between portrait and landscape by requesting the opposite of the
 * current configuration orientation.
 */
package com.example.ydsport.activity.live;

import android.content.pm.ActivityInfo;
import android.view.View;

class PlayVideoOrientationListener implements View.OnClickListener {

	final PlayVideoAct activity;

	PlayVideoOrientationListener(PlayVideoAct act) {
		activity = act;
	}

	@Override
	public void onClick(View arg0) {
		// 2 and 1 are Configuration's landscape and portrait values. Any other value leaves the
		// orientation unchanged.
		if (activity.getResources().getConfiguration().orientation == 2) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (activity.getResources().getConfiguration().orientation == 1) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
}
