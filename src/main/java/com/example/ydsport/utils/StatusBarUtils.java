/*
 * Adds colorable backing views behind translucent system bars. On KitKat and later, the
 * constructor decides from the theme attributes and the window flags whether the status and
 * navigation bars are translucent. It then asks SystemBarConfig for bar sizes and position, and
 * inserts a hidden, semi-transparent black View into the decor view for each translucent bar. The
 * setters act on the status view only when it was created. A static block reads a system property
 * into mainKeysProp through reflection.
 */
package com.example.ydsport.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class StatusBarUtils {

	static String mainKeysProp;

	static {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				Class<?> clsSystemProperties = Class
						.forName("android.os.SystemProperties");
				Method mth = clsSystemProperties.getDeclaredMethod("get",
						String.class);
				mth.setAccessible(true);
				// Calls the hidden SystemProperties.get for qemu.hw.mainkeys. Any failure,
				// including reflection errors, leaves null, and below KitKat the field is never
				// set.
				mainKeysProp = (String) mth.invoke(null, "qemu.hw.mainkeys");
			} catch (Throwable localThrowable) {
				mainKeysProp = null;
			}
		}
	}

	private final SystemBarConfig config;
	private boolean translucentStatus;
	private boolean translucentNavigation;
	private View statusBarView;
	private View navBarView;
	private boolean visible;

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public StatusBarUtils(Activity activity) {
		Window win = activity.getWindow();
		ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

		// 获取透明状态栏或导航栏属性
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			TypedArray array = activity
					.obtainStyledAttributes(new int[] {
							android.R.attr.windowTranslucentStatus,
							android.R.attr.windowTranslucentNavigation });
			try {
				translucentStatus = array.getBoolean(0, false);
				translucentNavigation = array.getBoolean(1, false);
			} finally {
				array.recycle();
			}

			WindowManager.LayoutParams winParams = win.getAttributes();
			// A window flag set in code counts even when the theme attribute is false.
			if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
				translucentStatus = true;
			}
			if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
				translucentNavigation = true;
			}
		}

		// 是否加入状态栏和导航栏
		config = new SystemBarConfig(activity, translucentStatus,
				translucentNavigation);
		if (!config.hasNavBar()) {
			translucentNavigation = false;
		}

		if (translucentStatus) {
			addStatusBarView(activity, decorViewGroup);
		}

		if (translucentNavigation) {
			addNavBarView(activity, decorViewGroup);
		}
	}

	/** 添加状态栏 */
	private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
		statusBarView = new View(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
		params.gravity = Gravity.TOP;
		// When the translucent navigation bar sits at the side, a right margin equal to its width
		// keeps the status view from overlapping it.
		if (translucentNavigation && !config.isNavBarAtBottom()) {
			params.rightMargin = config.getNavBarWidth();
		}
		statusBarView.setLayoutParams(params);
		// Black with alpha 0x99, which is 153 of 255, about 60 percent opaque.
		statusBarView.setBackgroundColor(0x99000000);
		statusBarView.setVisibility(View.GONE);
		decorViewGroup.addView(statusBarView);
	}

	/** 添加导航栏 */
	private void addNavBarView(Context context, ViewGroup decorViewGroup) {
		navBarView = new View(context);
		FrameLayout.LayoutParams params = null;
		// A bottom bar gets a full-width strip of the bar's height; otherwise the view is a
		// full-height strip of the bar's width on the right.
		if (config.isNavBarAtBottom()) {
			params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, config.getNavBarHeight());
			params.gravity = Gravity.BOTTOM;
		} else {
			params = new FrameLayout.LayoutParams(config.getNavBarWidth(),
					ViewGroup.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.RIGHT;
		}
		navBarView.setLayoutParams(params);
		navBarView.setBackgroundColor(0x99000000);
		navBarView.setVisibility(View.GONE);
		decorViewGroup.addView(navBarView);
	}

	/** 设置状态栏Resource */
	public void setStatusBarResource(int resouceid) {
		// statusBarView exists exactly when translucentStatus is true, so this guard skips the
		// call when no view was added.
		if (translucentStatus) {
			statusBarView.setBackgroundResource(resouceid);
		}
	}

	/** 设置状态栏是否显示 */
	public void setStatusBarVisible(boolean value) {
		// visible is stored even when there is no status view to change.
		this.visible = value;
		if (translucentStatus) {
			statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

}
