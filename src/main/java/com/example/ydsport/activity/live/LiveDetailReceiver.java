/*
 * Receiver that takes the playback position sent back to the detail screen in the
 * GO_BACK_TO_DETAIL_LIVE broadcast and stores it in lastProgress.
 */
package com.example.ydsport.activity.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.LogUtil;

/**
 * 接收返回详情页的广播，记录广播中的播放进度
 */
class LiveDetailReceiver extends BroadcastReceiver {
    private final LiveDetilActivity activity;

    LiveDetailReceiver(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("GO_BACK_TO_DETAIL_LIVE")) {
            // Bundle.getInt returns 0 when CurrentPosition is absent, which is the same value the
            // prepared callback sets for a fresh start.
            activity.lastProgress = intent.getExtras().getInt("CurrentPosition");
            LogUtil.log("------CurrentPosition----SignRecive-----" + activity.lastProgress);
        }
    }
}
