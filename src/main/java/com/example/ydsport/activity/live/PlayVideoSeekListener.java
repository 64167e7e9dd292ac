/*
 * Seeks only when the user releases the seek bar, using the bar's progress as the target. Drag
 * updates cause no seeking, and nothing happens while videoView is null.
 */
package com.example.ydsport.activity.live;

import android.widget.SeekBar;

class PlayVideoSeekListener implements SeekBar.OnSeekBarChangeListener {

	final PlayVideoAct activity;

	PlayVideoSeekListener(PlayVideoAct act) {
		activity = act;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (activity.videoView != null) {
			int progress = seekBar.getProgress();
			activity.videoView.seekTo(progress);
			// 设置进度
		}
	}
}
