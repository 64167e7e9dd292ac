/*
 * Starts the camera or the gallery picker for a result in the calling activity.
 */
package com.example.ydsport.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 选头像/图片：照相（requestCode 5001）或从相册获取（5002）。
 * photoUri 是最近一次照相保存的文件。
 */
public class ActionUtils {

	/**
	 * Overwritten on every takePhoto call, so a caller that reads it after a 5001 result gets the
	 * latest capture's file.
	 */
	public static Uri photoUri;

	public static void takePhoto(Activity activity) {
		File dir = new File(AppConfig.ydsportDir);
		dir.mkdirs();
		// A millisecond timestamp names the file, so each capture gets its own file.
		photoUri = Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		activity.startActivityForResult(intent, 5001);
	}

	public static void openAlbum(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 5002);
	}
}
