/*
 * When playback completes, shows liveImage, sets completed so the play button later reloads from
 * videoPath, switches the button icon back to start and stops playback.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayVideoCompletionListener implements IMediaPlayer.OnCompletionListener {

	final PlayVideoAct activity;

	PlayVideoCompletionListener(PlayVideoAct act) {
		activity = act;
	}

	public void onCompletion(IMediaPlayer mp) {
		activity.liveImage.setVisibility(View.VISIBLE);
		activity.completed = true;
		activity.pauseButton.setBackgroundResource(R.drawable.icon_video_start);
		activity.stopPlayback(true);
	}

}
