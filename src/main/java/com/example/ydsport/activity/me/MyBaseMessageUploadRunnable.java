/*
 * Uploads the image at imagePath with ImageUploader.uploadCompressedPic. The endpoint's host comes
 * from the ydsport.uploadHost system property, falling back to a built-in default. A non-null
 * result goes to the handler as 1001 with the value in obj, and null sends 1002.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.ImageUploader;

class MyBaseMessageUploadRunnable implements Runnable {
	final MyBaseMessageAct activity;
	final String imagePath;

	MyBaseMessageUploadRunnable(MyBaseMessageAct activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@Override
	public void run() {
		String placeholder = ImageUploader.uploadCompressedPic(activity.activity,
				System.getProperty("ydsport.uploadHost", "http://ucapi.example") + "/matchsys/img_upload.ashx?m=0", imagePath, 80);
		if (placeholder != null) {
			Message message = activity.handler.obtainMessage();
			message.what = 1001;
			message.obj = placeholder;
			activity.handler.sendMessage(message);
		} else {
			activity.handler.sendEmptyMessage(1002);
		}
	}
}
