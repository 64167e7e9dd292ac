/*
 * Uploads the third photo using the activity's imageQuality. When the server replies with text, it
 * stores that reply under key 3 in uploadResults; an empty reply leaves no entry.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.StringUtils;

class FetchTaskThree implements Runnable {
	private final RegistrationAthlete activity;

	FetchTaskThree(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String responseText = ImageUploader.uploadCompressedPic(activity.context,
		activity.getUploadUrl(3), activity.photoPath3, activity.imageQuality);
		if (StringUtils.isNotEmpty(responseText)) {
			activity.uploadResults.put(Integer.valueOf(3), responseText);
		}
	}
}
