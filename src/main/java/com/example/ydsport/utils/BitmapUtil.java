/*
 * Downloads a remote image into a Bitmap and shows messages on the UI thread by posting a runnable
 * to the given activity. Every failure becomes a null result, so callers check for null instead of
 * catching exceptions.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 第三方登录、分享用：下载网络图片，在界面线程上提示消息
 */
public class BitmapUtil {

	static Toast toast;

	/** 下载图片，失败时返回 null */
	public static Bitmap getBitmapFromUrl(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Ten-second connect and read limits; a timeout throws, and the catch turns it into
			// null.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			// decodeStream returns null when the bytes are not an image, so null also covers
			// undecodable content.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			conn.disconnect();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 替换上一条提示 */
	public static void showMessage(Activity activity, String text) {
		activity.runOnUiThread(new ReplaceToastRunnable(activity, text));
	}

	/** 结束提示流程：这里没有进度框需要关闭 */
	public static void dismiss() {
	}
}
