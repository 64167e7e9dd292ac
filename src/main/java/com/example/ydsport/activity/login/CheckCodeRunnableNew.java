/*
 * Uploads the compressed picture at logoPath for RegistrationAthleteNew2 to uploadUrl(3). It posts
 * the reply as 101006, or an empty 101007 when the reply is empty.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.StringUtils;

class CheckCodeRunnableNew implements Runnable {
	final RegistrationAthleteNew2 activity;

	CheckCodeRunnableNew(RegistrationAthleteNew2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Cleared to 0 before each upload, so the state set by the handler describes only this
		// attempt.
		activity.logoUploadState = 0;
		String result = ImageUploader.uploadCompressedPic(activity.context, activity.uploadUrl(3), activity.logoPath, activity.UPLOAD_JPEG_QUALITY);
		if (StringUtils.isNotEmpty(result)) {
			Message msg = activity.countdownHandler.obtainMessage();
			msg.what = 101006;
			msg.obj = result;
			activity.countdownHandler.sendMessage(msg);
		} else {
			activity.countdownHandler.sendEmptyMessage(101007);
		}
	}

}
