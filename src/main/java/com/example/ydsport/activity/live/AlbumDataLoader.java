/*
 * Runnable that fetches album detail data from the activity's requestUrl and hands the raw
 * response string to the activity's mainHandler, so all UI work happens in that handler's
 * handleMessage.
 */
package com.example.ydsport.activity.live;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

/**
 * 专辑详情数据加载后台任务
 */
class AlbumDataLoader implements Runnable {
    private final LiveAblumDetilActivity activity;

    AlbumDataLoader(LiveAblumDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String str = SportApiClient.requestWithParams(activity, activity.requestUrl);
        Message msg = activity.mainHandler.obtainMessage();
        msg.obj = str;
        activity.mainHandler.sendMessage(msg);
    }
}
