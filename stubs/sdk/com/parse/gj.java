/*
 * Stand-in for the Parse SDK's set-up class under its shortened name (the Parse cloud service can't
 * be had here). a(Context) turns on the local store, a(Context, appId, clientKey) keeps the keys.
 */
package com.parse;

import android.content.Context;

public class gj {
	static boolean localStore;
	static String applicationId;
	static String clientKey;

	public static void a(Context context) {
		localStore = true;
	}

	public static void a(Context context, String appId, String key) {
		applicationId = appId;
		clientKey = key;
	}
}
