/*
 * Click listener that makes the live main screen's back button act like the system back key by
 * calling onBackPressed.
 */
package com.example.ydsport.activity.live;

import android.view.View;

/**
 * 视频直播主页返回按钮监听器
 */
class LiveMainBackListener implements View.OnClickListener {
    private final LiveMainActivity activity;

    LiveMainBackListener(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
