package com.example.ydsport.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtils {

	private boolean translucentStatus;
	private View statusBarView;

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public StatusBarUtils(Activity activity) {
		Window win = activity.getWindow();

		// 获取透明状态栏属性
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			TypedArray array = activity
					.obtainStyledAttributes(new int[] { android.R.attr.windowTranslucentStatus });
			try {
				translucentStatus = array.getBoolean(0, false);
			} finally {
				array.recycle();
			}

			if ((win.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
				translucentStatus = true;
			}
		}

		// 透明状态栏时加入状态栏
		if (translucentStatus) {
			int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
			statusBarView = new View(activity);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0);
			params.gravity = Gravity.TOP;
			statusBarView.setLayoutParams(params);
			statusBarView.setBackgroundColor(0x99000000);
			statusBarView.setVisibility(View.GONE);
			((ViewGroup) win.getDecorView()).addView(statusBarView);
		}
	}

	/** 设置状态栏Resource */
	public void setStatusBarResource(int resouceid) {
		if (translucentStatus) {
			statusBarView.setBackgroundResource(resouceid);
		}
	}

	/** 设置状态栏是否显示 */
	public void setStatusBarVisible(boolean visible) {
		if (translucentStatus) {
			statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}
}
