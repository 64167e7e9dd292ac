/*
 * Completion callback for the detail video player. It marks playback as paused, shows the bottom
 * control bar, switches the pause button to the start icon, calls stopAll(true), and then logs the
 * paused flag.
 */
package com.example.ydsport.activity.live;

import android.util.Log;
import android.view.View;

import com.example.ydsport.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放完成回调
 */
class LiveDetailCompletionListener implements IMediaPlayer.OnCompletionListener {
    private final LiveDetilActivity activity;

    LiveDetailCompletionListener(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        activity.paused = true;
        activity.videoBottomLayout.setVisibility(View.VISIBLE);
        activity.pauseButton.setBackgroundResource(R.drawable.icon_video_start);
        activity.stopAll(true);
        Log.w(activity.logTag, "---onCompletion:--"+activity.paused);
    }
}
