/*
 * Passes the live stream's name, logo URL and web URL, with first argument 1, to
 * QqShareHelper.initFromFields when tapped.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.wxapi.QqShareHelper;

class PreShareQqListener implements View.OnClickListener {
	final LiveVideoPreShareAct activity;

	PreShareQqListener(LiveVideoPreShareAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		QqShareHelper.getInstance().initFromFields(1, activity.activity, "【人人运动】视频直播", activity.liveName, activity.liveLogoUrl, activity.webUrl);
	}
}
