/*
 * Closes the crop screen on click, without this handler saving the crop.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class CropFinishListener implements View.OnClickListener {

	final CropImgAct activity;

	CropFinishListener(CropImgAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
