/*
 * Calls WeChatShareManager.shareFields with the same fields as PreShareMomentsListener; the two
 * differ only in the first argument, which is 0 here instead of 1.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.wxapi.WeChatShareManager;

class PreShareWeChatFriendListener implements View.OnClickListener {
	final LiveVideoPreShareAct activity;

	PreShareWeChatFriendListener(LiveVideoPreShareAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		WeChatShareManager.getInstance().shareFields(0, activity.activity, "【人人运动】视频直播", activity.liveName, activity.liveLogoUrl, activity.webUrl);
	}
}
