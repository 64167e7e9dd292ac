/*
 * Runnable that requests the current liveUrl and passes the raw response string to refreshHandler.
 * It reads liveUrl only when run starts, so callers must set the new URL before it runs.
 */
package com.example.ydsport.activity.live;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

/**
 * 视频直播详情数据加载后台任务
 */
class LiveDetailDataLoader implements Runnable {
    private final LiveDetilActivity activity;

    LiveDetailDataLoader(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String str = SportApiClient.requestWithParams(activity, activity.liveUrl);
        Message msg = activity.refreshHandler.obtainMessage();
        msg.obj = str;
        activity.refreshHandler.sendMessage(msg);
    }
}
