/*
 * Worker that waits one second and then sends the stored camera image as a multipart request with
 * m=1 to the OCR service. The response text goes to uploadHandler as message 1001. The host comes
 * from the ydsport.ocrHost system property when it is set. On any failure it still sends 1001,
 * with an empty string, so the handler always receives a reply.
 */
package com.example.ydsport.activity.login;

import android.os.Environment;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.MultipartUploadUtil;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RecognizeTextNewTask implements Runnable {
	private final RegistraGetCameraPhotoActNew activity;

	RecognizeTextNewTask(RegistraGetCameraPhotoActNew rgcpan) {
		this.activity = rgcpan;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(1000L);
			URL requestUrl = new URL(System.getProperty("ydsport.ocrHost", "http://203.0.113.10:3000") + "/realtime/regonizetext");
			Map<String, String> params = new HashMap<>();
			params.put("m", "1");
			List<File> files = new ArrayList<>();
			// The file path is fixed, so the image must already have been written there before
			// this runs.
			files.add(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ydsport" + File.separator + "imageCameraShibie.png"));
			String requeString = MultipartUploadUtil.post(requestUrl, params, files);
			LogUtil.log("-------requeString-----" + requeString);
			Message message = activity.uploadHandler.obtainMessage();
			message.what = 1001;
			message.obj = requeString;
			activity.uploadHandler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
			// Empty text makes the receiver's JSON parse fail, which sends it into its failure
			// branch.
			activity.uploadHandler.sendMessage(activity.uploadHandler.obtainMessage(1001, ""));
		}
	}
}
