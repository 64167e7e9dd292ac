/*
 * Share button listener that opens a ShareHelper for the current video using its name and share
 * link. liveDetil must already be loaded, because both values are read from it at click time.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

/**
 * 视频直播详情页分享按钮
 */
class LiveDetailShareListener implements View.OnClickListener {
    private final LiveDetilActivity activity;

    LiveDetailShareListener(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper helper = new ShareHelper(activity, activity.shareLayout,
                "【人人运动】视频直播", activity.liveDetil.getVideoName(), "", activity.liveDetil.getShareLink());
        helper.show();
    }
}
