/*
 * Player error callback that stops playback and tells the user the video cannot be played right
 * now.
 */
package com.example.ydsport.activity.live;

import android.widget.Toast;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放出错监听器
 */
class LiveDetailErrorListener implements IMediaPlayer.OnErrorListener {
    private final LiveDetilActivity activity;

    LiveDetailErrorListener(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int arg1, int arg2) {
        activity.videoView.stopPlayback();
        Toast.makeText(activity, "该视频暂无法播放", Toast.LENGTH_LONG).show();
        // Returning true reports the error to the player as handled.
        return true;
    }
}
