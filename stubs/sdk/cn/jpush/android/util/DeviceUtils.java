// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stub network helpers: Wi-Fi scanning is always reported as not allowed, and a network type name
 * is just its number as text.
 */
public class DeviceUtils {
	public static boolean hasPermission(Context context, String permission) {
		return context != null && permission != null && permission.length() > 0
				&& context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean isWifiScanAllowed(Context context) {
		return false;
	}

	public static String getNetworkTypeName(int type) {
		return String.valueOf(type);
	}

	public static String getNetworkInfo(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info == null ? "" : info.getTypeName();
	}
}
