/*
 * Player prepared callback: it hides the loading dialog and, for non-live video, sets up the seek
 * bar and starts the repeating ProgressUpdater.
 */
package com.example.ydsport.activity.live;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放准备监听器
 */
class LiveDetailPreparedListener implements IMediaPlayer.OnPreparedListener {
    /**
     * This field is package-visible so ProgressUpdater can reach the activity through the
     * listener.
     */
    final LiveDetilActivity activity;

    LiveDetailPreparedListener(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        Log.v("VideoPlayerActivity", "onPrepared");
        activity.dataLoader.dismiss();
        // An isLive value of "1" skips the seek bar range and the progress loop.
        if (!(activity.isLive.equals("1"))) {
            // The seek bar max is set to the player duration, so seek bar progress and player
            // positions share one scale.
            final int duration = activity.videoView.getDuration();
            activity.seekBar.setMax(duration);
            activity.lastProgress = 0;//就播放进度为0，开始播放
            activity.progressRunnable = new ProgressUpdater(this, duration);
            activity.handler.removeCallbacks(activity.progressRunnable);
            activity.handler.post(activity.progressRunnable);
        }
    }
}
