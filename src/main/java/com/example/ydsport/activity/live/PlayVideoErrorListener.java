/*
 * On any player error, releases the video view and closes the activity. Returning true reports the
 * error to the player as handled.
 */
package com.example.ydsport.activity.live;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayVideoErrorListener implements IMediaPlayer.OnErrorListener {

	final PlayVideoAct activity;

	PlayVideoErrorListener(PlayVideoAct act) {
		activity = act;
	}

	@Override
	public boolean onError(IMediaPlayer mp, int what, int extra) {
		activity.videoView.release();
		activity.finish();
		return true;
	}
}
