/*
 * Stores and clears login-related values in private SharedPreferences files. saveAccount and
 * saveLoginStatus each write a username and password pair to their own file, saveLocation writes
 * latitude and longitude as strings, and saveSession writes a token and a user id. clearLogin
 * empties those four files plus one more that no method here writes. Every write uses commit,
 * which saves synchronously before returning; its boolean result is ignored.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginUtils {

	/**
	 * 清楚post登录
	 * 
	 * @param context
	 */
	public static void clearLogin(Context context) {
		SharedPreferences logins = context.getSharedPreferences("QQword",
				Context.MODE_PRIVATE);
		SharedPreferences login = context.getSharedPreferences("word",
				Context.MODE_PRIVATE);
		SharedPreferences login2 = context.getSharedPreferences("Lat",
				Context.MODE_PRIVATE);
		SharedPreferences logn3 = context.getSharedPreferences("WXword",
				Context.MODE_PRIVATE);
		SharedPreferences poiid = context.getSharedPreferences("token",
				Context.MODE_PRIVATE);
		// Clearing removes every key in each file, not only the keys this class writes.
		logins.edit().clear().commit();
		login.edit().clear().commit();
		login2.edit().clear().commit();
		logn3.edit().clear().commit();
		poiid.edit().clear().commit();

	}

	/**
	 * 保存登录post
	 * 
	 * @param context
	 * @param userName
	 * @param password
	 */
	public static void saveAccount(Context context, String userName,
			String password) {
		SharedPreferences.Editor editor = context.getSharedPreferences("word",
				Context.MODE_PRIVATE).edit();

		// The key is spelled "usename", and readers must use that same key; saveLoginStatus uses
		// it too.
		editor.putString("usename", userName);
		editor.putString("password", password);
		editor.commit();
	}

	/**
	 * 保存qq登录成功post
	 * 
	 * @param context
	 * @param userName
	 * @param password
	 */
	public static void saveLoginStatus(Context context, String userName,
			String password) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				"QQword", Context.MODE_PRIVATE).edit();

		editor.putString("usename", userName);
		editor.putString("password", password);
		editor.commit();
	}

	/**
	 * 保存坐标
	 * 
	 * @param context
	 * @param latitude
	 * @param longitude
	 */
	public static void saveLocation(Context context, String latitude,
			String longitude) {
		SharedPreferences.Editor editor = context.getSharedPreferences("Lat",
				Context.MODE_PRIVATE).edit();

		// Latitude goes under key "at" and longitude under key "ng".
		editor.putString("at", latitude);
		editor.putString("ng", longitude);
		editor.commit();
	}

	/**
	 * 保存token
	 * 
	 * @param context
	 * @param token
	 * @param uid
	 */
	public static void saveSession(Context context, String token, String uid) {
		SharedPreferences.Editor editor = context.getSharedPreferences("token",
				Context.MODE_PRIVATE).edit();

		editor.putString("token", token);
		// The user id is stored under key "id".
		editor.putString("id", uid);
		editor.commit();
	}
}
