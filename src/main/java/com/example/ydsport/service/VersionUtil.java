/*
 * Reads the app's own version code and name from PackageManager on every call.
 */
package com.example.ydsport.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.ydsport.utils.Application_ttd;

/**
 * 当前安装版本（版本号、版本名）
 */
public class VersionUtil {

	private static PackageInfo packageInfo() {
		Application_ttd app = Application_ttd.getInstance();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup fails, the empty PackageInfo gives version code 0 and a null version
			// name.
			return new PackageInfo();
		}
	}

	public static int getVersionCode() {
		return packageInfo().versionCode;
	}

	public static String getVersionName() {
		return packageInfo().versionName;
	}
}
