/*
 * Play/pause button handler that chooses one of three paths from the completed flag and the player
 * state. It keeps the button icon in step with playback.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.R;

class PlayVideoPlayPauseListener implements View.OnClickListener {

	final PlayVideoAct activity;

	PlayVideoPlayPauseListener(PlayVideoAct act) {
		activity = act;
	}

	@Override
	public void onClick(View arg0) {
		// Playback was stopped at completion, so the player is reset and reloaded from videoPath
		// before starting, with loading shown until it is ready.
		if (activity.completed) {
			activity.completed = false;
			activity.videoView.reset();
			activity.videoView.setVideoPath(activity.videoPath);
			activity.videoView.start();
			activity.playerHelper.showLoading("");
			activity.pauseButton.setBackgroundResource(R.drawable.icon_video_pause);
		} else if (activity.videoView.isPlaying()) {
			activity.videoView.pause();
			activity.pauseButton.setBackgroundResource(R.drawable.icon_video_start);
		} else {
			activity.videoView.start();
			activity.pauseButton.setBackgroundResource(R.drawable.icon_video_pause);
		}
	}
}
