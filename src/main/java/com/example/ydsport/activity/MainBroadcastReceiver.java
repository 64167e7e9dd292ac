/*
 * Receiver owned by MainActivity that branches on the intent action. The notifition action clears
 * notifications and may send the user to login; two profile actions reload the drawer name and
 * avatars from UserSession; any other action refreshes the unread-message badge. It writes
 * straight into the activity's fields and views.
 */
package com.example.ydsport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.UserSession;
import com.hyphenate.chat.EMClient;

/**
 * 主界面的广播：清除通知（退出登录时回到登录界面），刷新未读消息数，资料修改后刷新侧边栏和头像。
 */
class MainBroadcastReceiver extends BroadcastReceiver {

	final MainActivity activity;

	MainBroadcastReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("notifition")) {
			activity.notificationManager.cancelAll();
			if (Application_ttd.getInstance().isLogout) {
				// The flag is cleared before LoginActivity starts, so a later notifition broadcast
				// clears notifications without redirecting again.
				Application_ttd.getInstance().isLogout = false;
				activity.startActivity(new Intent(activity, LoginActivity.class));
				activity.finish();
			}
		} else if (action.equals("com.ydsport.action.update_my_base_message_success")
				|| action.equals("com.ydsport.action.reset.photo")) {
			LoginDto loginDto = UserSession.getLoginDto();
			// With no session the drawer keeps its current name and images.
			if (loginDto != null) {
				activity.loginDto = loginDto;
				activity.nameText.setText(loginDto.getUser().getName());
				ImageLoaderUtils.displayImage2(activity.logoImage, loginDto.getUser().getHeaderUrl());
				ImageLoaderUtils.displayImage2(activity.headLogoImage, loginDto.getUser().getHeaderUrl());
			}
		} else {
			// Every action that is not matched above lands here. Badge index 1 is hidden when the
			// count is 0; a count of 3 shows it with the text "3".
			int count = EMClient.getInstance().chatManager().getUnreadMsgsCount();
			activity.badgeViews.get(1).setVisibility(count != 0 ? View.VISIBLE : View.GONE);
			activity.badgeViews.get(1).setText("" + count);
		}
	}
}
