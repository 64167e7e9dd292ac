/*
 * Holds shared settings: a server base URL chosen once, endpoint URLs formed by appending paths to
 * it, two external-storage directories and a mutable network switch. Every final URL here is fixed
 * when the class initializes, so later changes to useTestServer or the system property do not
 * reach them.
 */
package com.example.ydsport.utils;

import android.os.Environment;

import com.hyphenate.easeui.EaseConstant;

import java.io.File;

public class AppConfig extends EaseConstant {

	// 是否使用测试服务器
	public static boolean useTestServer = false;

	public static boolean offlineMode = false;

	/**
	 * The ydsport.baseUrl system property wins when set; otherwise useTestServer, initialized just
	 * above, picks the host.
	 */
	public static final String baseUrl = System.getProperty("ydsport.baseUrl",
			useTestServer ? "http://phoneapitest.company.example" : "http://phoneapi.company.example");

	public static final String matchUrl = baseUrl + "/match/Match.ashx?";

	public static final String matchUrlSecondary = baseUrl
			+ "/match/Match.ashx?";

	public static final String matchUrlTertiary = baseUrl
			+ "/match/Match.ashx?";

	public static final String userHandleM13Url = baseUrl
			+ "/User/UserHandle.ashx?m=13&";

	public static final String sportMatchM22Url = baseUrl
			+ "/Match/Match.ashx?m=22&";

	public static final String matchM26Url = baseUrl
			+ "/match/Match.ashx?m=26";

	public static final String match211Url = baseUrl
			+ "/match/Match.ashx?m=211";

	/**
	 * Ends with a separator, unlike ydsportDir below, so file names can be appended directly.
	 */
	public static final String externalSportDir = Environment
			.getExternalStorageDirectory()
			+ File.separator
			+ "YDSport"
			+ File.separator;

	public static final String imgUploadUrl = baseUrl
			+ "/SportResult/img_upload.ashx?m=1&token=";

	public static final String sportResultUrl = baseUrl
			+ "/SportResult/sportresult.ashx?";

	public static final String userHandleUrl = baseUrl
			+ "/User/UserHandle.ashx?";
	public static final String accountUrl = baseUrl + "/user/account.ashx?";

	public static final String aboutUrl = baseUrl + "/Init/About.aspx?";

	public static final String policyUrl = baseUrl + "/Init/Policy.aspx?";

	/**
	 * SportApiClient sends a request only while this equals the string "1".
	 */
	public static String networkEnabled = "1";

	public static final String ydsportDir = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator
			+ "ydsport";

	public static final String imPrefix = Application_ttd.getInstance().userId + "IM";

}
