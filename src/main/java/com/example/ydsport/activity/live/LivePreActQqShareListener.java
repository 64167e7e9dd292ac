/*
 * QQ share button for the live setup screen, guarded like the WeChat one: no liveDto, or an id of
 * 0 or less, shows a prompt instead of calling QqShareHelper.initFromFields.
 */
package com.example.ydsport.activity.live;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.wxapi.QqShareHelper;

class LivePreActQqShareListener implements View.OnClickListener {

	final LiveVideoPreAct activity;

	LivePreActQqShareListener(LiveVideoPreAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		if (activity.liveDto == null) {
			Toast.makeText(activity.activity, "请先输入比赛场次号码，获取比赛信息", Toast.LENGTH_SHORT).show();
		} else if (activity.liveDto.getId() <= 0) {
			Toast.makeText(activity.activity, "请先输入比赛场次号码，获取比赛信息", Toast.LENGTH_SHORT).show();
		} else {
			QqShareHelper.getInstance().initFromFields(1, activity.activity, "【人人运动】视频直播", activity.liveDto.getName(), activity.pushPath, activity.liveDto.getRecordingUrl());
		}
	}
}
