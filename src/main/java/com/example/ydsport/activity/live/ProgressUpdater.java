/*
 * Runnable behind the progress loop. Each run reads the player position, moves the seek bar, and
 * sends a message with what set to 1001, the duration under "1" and the position under "2". It
 * then schedules activity.progressRunnable to run again 500 ms later.
 */
package com.example.ydsport.activity.live;

import android.os.Bundle;
import android.os.Message;

/**
 * 发送视频播放进度更新消息
 */
class ProgressUpdater implements Runnable {
    private final LiveDetailPreparedListener owner;
    private final int duration;

    ProgressUpdater(LiveDetailPreparedListener owner, int duration) {
        this.owner = owner;
        this.duration = duration;
    }

    @Override
    public void run() {
        int currentPosition = owner.activity.videoView.getCurrentPosition();
        owner.activity.seekBar.setProgress(currentPosition);
        Message message = owner.activity.handler.obtainMessage();
        Bundle bundle = new Bundle();
        // The bundle is attached before it is filled; this works because setData keeps the same
        // Bundle object.
        message.setData(bundle);
        bundle.putInt("1", duration);
        bundle.putInt("2", currentPosition);
        message.what = 1001;
        owner.activity.handler.sendMessage(message);
        // The repost reads the activity field rather than this object, so the loop continues until
        // that runnable is removed from the handler.
        owner.activity.handler.postDelayed(owner.activity.progressRunnable, 500);
    }
}
