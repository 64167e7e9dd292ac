/*
 * Reacts to the end of a countdown on the gift screen. The start and progress callbacks do
 * nothing. On end it vibrates for one second, plays a one-shot sound, reloads the award count and
 * pauses shaking, then posts a DelayedRefreshTask two seconds later.
 */
package com.example.ydsport.activity.me;

import android.media.MediaPlayer;
import android.os.Handler;

import com.example.ydsport.R;
import com.example.ydsport.shake.CountDownListener;

class GiftMainCountdownListener implements CountDownListener {
	final GiftMainAct activity;

	GiftMainCountdownListener(GiftMainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onShakeStart(long aHour) {
	}

	@Override
	public void onShakeProgress(long aMillis) {
	}

	@Override
	public void onShakeEnd(long totalMillis, long perTickMillis) {
		VibratorHelper.vibrate(activity.activity, 1000L);
		MediaPlayer mp = MediaPlayer.create(activity.activity,
				R.raw.kaca);
		mp.setLooping(false);
		// Each end creates a new MediaPlayer, so it is released once the clip finishes.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		mp.start();
		activity.loadAwardCount();
		activity.pauseShake();
		final Handler handler = new Handler();
		handler.postDelayed(new DelayedRefreshTask(this), 2000);
	}
}
