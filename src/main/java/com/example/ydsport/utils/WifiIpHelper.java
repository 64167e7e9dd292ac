/*
 * Static permission checks against the app's own package, plus a WiFi address lookup that runs
 * only when ACCESS_WIFI_STATE is granted.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

public class WifiIpHelper {
    /**
     * 获取WiFi的ip，没有权限时返回null
     */
    public static String getWifiIpAddress(Context context) {
        // Stays empty when the WifiManager or its connection info is missing; an exception also
        // resets it to empty.
        String ip = "";
        try {
            if (context.getPackageManager().checkPermission("android.permission.ACCESS_WIFI_STATE",
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                WifiManager mWifiManager = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);

                WifiInfo info = null;
                if (mWifiManager != null) {
                    info = mWifiManager.getConnectionInfo();
                }
                if (info != null) {
                    // getIpAddress returns a packed int, so this is its decimal form, not a dotted
                    // address.
                    ip = Integer.toString(info.getIpAddress());
                }
                Log.e("android_ip","ip"+ip);

            } else {
                Log.e("android_ip","ip get failed");
                // Null marks a missing permission, distinct from the empty string used for other
                // failures.
                ip = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ip = "";
        }
        return ip;
    }
    /**
     * 判断是否拥有 READ_PHONE_STATE 权限
     */
    public static boolean hasPhoneStatePermission(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.checkPermission("android.permission.READ_PHONE_STATE",
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception while querying falls through to false.
        return false;
    }
}
