/*
 * Share button for the live setup screen: it hands the match name, pushPath and recording URL to
 * WeChatShareManager.shareFields, but only after a match has been loaded.
 */
package com.example.ydsport.activity.live;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.wxapi.WeChatShareManager;

/**
 * 微信分享
 */
class LivePreActMomentsShareListener implements View.OnClickListener {

	final LiveVideoPreAct activity;

	LivePreActMomentsShareListener(LiveVideoPreAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		// A missing liveDto and an id of 0 or less both count as no match loaded and give the same
		// prompt.
		if (activity.liveDto == null) {
			Toast.makeText(activity.activity, "请先输入比赛场次号码，获取比赛信息", Toast.LENGTH_SHORT).show();
		} else if (activity.liveDto.getId() <= 0) {
			Toast.makeText(activity.activity, "请先输入比赛场次号码，获取比赛信息", Toast.LENGTH_SHORT).show();
		} else {
			WeChatShareManager.getInstance().shareFields(1, activity.activity, "【人人运动】视频直播", activity.liveDto.getName(), activity.pushPath, activity.liveDto.getRecordingUrl());
		}
	}
}
