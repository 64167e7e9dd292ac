/*
 * Runs when the video is ready and hides the loading indicator. If isLive is "1", it hides the
 * time, progress and pause controls. Otherwise it shows them, sizes the progress bar to the
 * duration, seeks to the saved position and starts the progress thread.
 */
package com.example.ydsport.activity.live;

import android.util.Log;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayVideoPreparedListener implements IMediaPlayer.OnPreparedListener {

	final PlayVideoAct activity;

	PlayVideoPreparedListener(PlayVideoAct act) {
		activity = act;
	}

	public void onPrepared(IMediaPlayer mp) {
		Log.v("VideoPlayerActivity", "onPrepared");
		activity.playerHelper.hideLoading();
		if (activity.isLive.equals("1")) {
			activity.timeText.setVisibility(View.INVISIBLE);
			activity.progressBar.setVisibility(View.INVISIBLE);
			activity.pauseButton.setVisibility(View.INVISIBLE);
		} else {
			activity.timeText.setVisibility(View.VISIBLE);
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.pauseButton.setVisibility(View.VISIBLE);

			int duration = activity.videoView.getDuration();
			activity.progressBar.setMax(duration);

			// 播放前跳转到上次播放位置
			activity.videoView.seekTo(activity.position);
			// Cleared so a later prepare starts from 0 unless a new position is stored first.
			activity.position = 0;

			// 设置进度
			new PlayVideoProgressThread(this, duration).start();
		}
	}

}
