/*
 * Chat screen that hosts a ChatFragment for the userId in the launching intent, hands it the
 * intent's extras and delegates back presses to it. On API 19 and above it also makes the status
 * bar translucent and tints it. It exposes itself through a static instance while alive.
 */
package com.example.ydsport.activity.immessage.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.example.ydsport.R;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StatusBarUtils;
import com.hyphenate.easeui.ui.EaseBaseActivity;

/**
 * 聊天页面
 *
 */
public class ChatActivity extends EaseBaseActivity {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no chat screen is alive.
	 */
	public static ChatActivity instance;
	private ChatFragment chatFragment;
	String userId;

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called here, so closing the screen is left to the fragment.
		chatFragment.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which is why it runs this early.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 更改Activity的横屏竖屏状态
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//将activity添加到容器中管理
		Application_ttd.getInstance().addActivity(this);
		LogUtil.log("-----------KITKAT--19");
		LogUtil.log("------Build.VERSION.SDK_INT-------"+Build.VERSION.SDK_INT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentStatus(true);
			StatusBarUtils statusBarUtils = new StatusBarUtils(this);
			statusBarUtils.setStatusBarVisible(true);
			statusBarUtils.setStatusBarResource(R.color.color_333333);
		}
		setContentView(R.layout.em_activity_chat);
		this.instance = this;

		// Requires the launching intent to carry extras; without them getExtras returns null and
		// this line throws.
		userId = this.getIntent().getExtras().getString("userId");
		LogUtil.logTagged( "--->", "--ChatActivity--" + userId);
		chatFragment = new ChatFragment();
		// 传入参数
		chatFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// 保证只有一个聊天页面
		String userId = intent.getStringExtra("userId");
		// The same user keeps this screen. A different one, such as "b" while "a" is shown,
		// finishes it and starts the intent anew.
		if (this.userId.equals(userId)) {
			super.onNewIntent(intent);
		} else {
			finish();
			startActivity(intent);
		}
	}
}
