// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.service;

import android.content.Context;

public class DownloadService {
	public static boolean hasPendingDownloads() { return false; }
	public static void resumeDownloads(Context context) { }
}
