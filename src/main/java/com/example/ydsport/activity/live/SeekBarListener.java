/*
 * Seek bar listener that seeks the player only when the user lets go of the thumb; progress
 * changes while dragging trigger no seek.
 */
package com.example.ydsport.activity.live;

import android.widget.SeekBar;

/**
 * 进度滚动条监听器
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final LiveDetilActivity activity;

    SeekBarListener(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @SuppressWarnings("static-access")
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.videoView != null) {
            // The progress value is on the seek bar's scale, which the prepared callback sets to
            // the player duration, so it goes to seekTo unchanged.
            int progress = seekBar.getProgress();
            activity.videoView.seekTo(progress);
        }
    }
}
