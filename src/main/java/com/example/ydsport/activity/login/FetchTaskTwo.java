/*
 * Uploads the second photo using the activity's imageQuality. When the server replies with text,
 * it stores that reply under key 2 in uploadResults; an empty reply adds nothing.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.StringUtils;

class FetchTaskTwo implements Runnable {
	private final RegistrationAthlete activity;

	FetchTaskTwo(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String responseText = ImageUploader.uploadCompressedPic(activity.context,
		activity.getUploadUrl(2), activity.photoPath2, activity.imageQuality);
		if (StringUtils.isNotEmpty(responseText)) {
			activity.uploadResults.put(Integer.valueOf(2), responseText);
		}
	}
}
