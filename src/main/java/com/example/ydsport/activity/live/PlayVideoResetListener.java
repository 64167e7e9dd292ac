/*
 * On a tap, reloads the video from videoPath, clears completed, shows loading and hides liveImage.
 * It does not call start itself.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class PlayVideoResetListener implements View.OnClickListener {

	final PlayVideoAct activity;

	PlayVideoResetListener(PlayVideoAct act) {
		activity = act;
	}

	@Override
	public void onClick(View arg0) {
		activity.completed = false;
		activity.videoView.setVideoPath(activity.videoPath);
		activity.playerHelper.showLoading("");
		activity.liveImage.setVisibility(View.GONE);
	}
}
