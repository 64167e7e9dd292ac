/*
 * Hands a click on the confirm control to the crop screen, which then saves the cropped image.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class CropConfirmListener implements View.OnClickListener {

	final CropImgAct activity;

	CropConfirmListener(CropImgAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveCroppedImage();
	}

}
