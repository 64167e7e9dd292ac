/*
 * Reads status bar and navigation bar sizes once from platform dimension resources at construction
 * and answers later queries from the stored values. Whether a navigation bar exists comes from the
 * mainkeys value held by StatusBarUtils, or otherwise from the platform's config flag.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/** 系统状态栏和导航栏的尺寸：从窗口和系统的尺寸资源读取 */
class SystemBarConfig {

	private final int statusBarHeight;
	private final boolean hasNavBar;
	private final boolean navBarAtBottom;
	private final int navBarHeight;
	private final int navBarWidth;

	SystemBarConfig(Activity activity, boolean translucentStatus, boolean translucentNavigation) {
		Resources res = activity.getResources();
		Configuration conf = res.getConfiguration();
		// Resources are looked up by name in the android package; a missing resource gives 0.
		statusBarHeight = dimension(res, "status_bar_height");

		// qemu.hw.mainkeys: "1" 没有导航栏, "0" 有导航栏; 否则看系统配置
		int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
		if ("1".equals(StatusBarUtils.mainKeysProp)) {
			hasNavBar = false;
		} else if ("0".equals(StatusBarUtils.mainKeysProp)) {
			hasNavBar = true;
		} else {
			// Any other value, including null, falls back to config_showNavigationBar; if that
			// resource is missing, there is no bar.
			hasNavBar = id > 0 && res.getBoolean(id);
		}

		// 手机横屏时导航栏在右边, 平板总在底部
		navBarAtBottom = conf.smallestScreenWidthDp >= 600
				|| conf.orientation != Configuration.ORIENTATION_LANDSCAPE;
		// Without a navigation bar both sizes stay 0, so callers can add them unconditionally.
		navBarHeight = hasNavBar ? dimension(res, "navigation_bar_height") : 0;
		navBarWidth = hasNavBar ? dimension(res, "navigation_bar_width") : 0;
	}

	private static int dimension(Resources res, String name) {
		int id = res.getIdentifier(name, "dimen", "android");
		// An id of 0 means the resource was not found.
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}

	boolean hasNavBar() {
		return hasNavBar;
	}

	int getStatusBarHeight() {
		return statusBarHeight;
	}

	boolean isNavBarAtBottom() {
		// Smallest width 360dp in landscape gives false; a smallest width of 600dp or more gives
		// true in either orientation.
		return navBarAtBottom;
	}

	int getNavBarWidth() {
		return navBarWidth;
	}

	int getNavBarHeight() {
		return navBarHeight;
	}
}
