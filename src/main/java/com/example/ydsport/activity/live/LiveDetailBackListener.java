/*
 * Click listener that makes the detail screen's back button act like the system back key by
 * calling onBackPressed.
 */
package com.example.ydsport.activity.live;

import android.view.View;

/**
 * 视频直播详情页返回按钮
 */
class LiveDetailBackListener implements View.OnClickListener {
    private final LiveDetilActivity activity;

    LiveDetailBackListener(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
