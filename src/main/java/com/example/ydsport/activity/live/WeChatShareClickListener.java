/*
 * Shares the current live session through the share manager's singleton once a session has been
 * looked up. Until liveDto exists with a positive id, it only shows a prompt asking the user to
 * enter the match number first.
 */
package com.example.ydsport.activity.live;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.wxapi.WeChatShareManager;

class WeChatShareClickListener implements View.OnClickListener {
    final LiveVideoPreAct activity;

    WeChatShareClickListener(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View arg0) {
        if (activity.liveDto == null) {
            Toast.makeText(this.activity.activity, "请先输入比赛场次号码，获取比赛信息", Toast.LENGTH_SHORT).show();
        } else if (activity.liveDto.getId() <= 0) {
            Toast.makeText(this.activity.activity, "请先输入比赛场次号码，获取比赛信息", Toast.LENGTH_SHORT).show();
        } else {
            // pushPath is passed as the image and is empty when no cover was uploaded or the
            // upload was rejected.
            WeChatShareManager.getInstance().shareFields(0, this.activity.activity, "【星光体育】视频直播", activity.liveDto.getName(), activity.pushPath, activity.liveDto.getRecordingUrl());
        }
    }
}
