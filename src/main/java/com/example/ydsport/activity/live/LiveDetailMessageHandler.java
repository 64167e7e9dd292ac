/*
 * Receiving side of the progress loop: ProgressUpdater sends messages whose what is 1001, with the
 * duration under key "1" and the position under key "2", and this handler passes both to
 * updateTime.
 */
package com.example.ydsport.activity.live;

import android.os.Handler;
import android.os.Message;

/**
 * 直播详情页面主Handler，处理视频播放进度更新
 */
class LiveDetailMessageHandler extends Handler {
    private final LiveDetilActivity activity;

    LiveDetailMessageHandler(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Messages with any other what value are ignored.
            case 1001:
                int duration = msg.getData().getInt("1");
                int currentPosition = msg.getData().getInt("2");
                activity.updateTime(currentPosition, duration);
                break;
        }
    }
}
