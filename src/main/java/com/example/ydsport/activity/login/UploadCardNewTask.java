/*
 * Uploads the chosen ID card photo at quality 80 together with the session token and reports the
 * outcome to uploadHandler. A non-empty reply is sent as 1003 with the reply text; otherwise an
 * empty 1004 is sent.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.StringUtils;

class UploadCardNewTask implements Runnable {
	private final RegistraGetCameraPhotoActNew activity;

	UploadCardNewTask(RegistraGetCameraPhotoActNew rgcpan) {
		this.activity = rgcpan;
	}

	@Override
	public void run() {
		// resultCode 0 and a cleared responseText mark an upload in progress until the handler
		// sets 1 or -1.
		activity.resultCode = 0;
		activity.responseText = "";
		
		// The host comes from the ydsport.uploadHost system property when it is set.
		String uploadUrl = System.getProperty("ydsport.uploadHost", "http://upload.example") + "/matchsys/img_upload.ashx?m=1&img_type=card_a&token=" + Application_ttd.getInstance().token;
		String result = ImageUploader.uploadCompressedPic(activity.activity, uploadUrl, activity.photoPath, 80);
		if (StringUtils.isNotEmpty(result)) {
			Message message = activity.uploadHandler.obtainMessage();
			message.what = 1003;
			message.obj = result;
			activity.uploadHandler.sendMessage(message);
		} else {
			activity.uploadHandler.sendEmptyMessage(1004);
		}
	}
}
