/*
 * Polls the player about every 500 ms while the activity's stopped flag stays true. Each time it
 * moves the progress bar and posts the position and duration to the activity's handler as message
 * 1001.
 */
package com.example.ydsport.activity.live;

import android.os.Bundle;
import android.os.Message;

/**
 * 更新进度时间线程
 */
class PlayVideoProgressThread extends Thread {

	final PlayVideoPreparedListener owner;
	final int duration;

	PlayVideoProgressThread(PlayVideoPreparedListener l, int d) {
		owner = l;
		duration = d;
	}

	@Override
	public void run() {
		// Set true here, so the loop ends only when other code clears the flag.
		owner.activity.stopped = true;
		while (owner.activity.stopped) {
			int currentPosition = owner.activity.videoView.getCurrentPosition();
			owner.activity.progressBar.setProgress(currentPosition);

			Message msg = owner.activity.handler.obtainMessage();
			Bundle bundle = new Bundle();
			msg.setData(bundle); // mes利用Bundle传递数据
			bundle.putInt("1", duration);
			bundle.putInt("2", currentPosition);
			msg.what = 1001;
			owner.activity.handler.sendMessage(msg);
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
