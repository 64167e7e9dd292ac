/*
 * Sends the first photo at quality 100 to the OCR service, whose host can be overridden by
 * ydsport.ocrHost. A non-empty reply is stored under key 1 in uploadResults, the map where
 * FetchTaskTwo and FetchTaskThree use keys 2 and 3.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.StringUtils;

class RegonizeRequestTask implements Runnable {
	private final RegistrationAthlete activity;

	RegonizeRequestTask(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String responseText = ImageUploader.uploadCompressedPic(activity.context,
		System.getProperty("ydsport.ocrHost", "http://203.0.113.10:3000") + "/realtime/regonizetext?m=1", activity.photoPath1, 100);
		if (StringUtils.isNotEmpty(responseText)) {
			activity.uploadResults.put(Integer.valueOf(1), responseText);
		}
	}
}
