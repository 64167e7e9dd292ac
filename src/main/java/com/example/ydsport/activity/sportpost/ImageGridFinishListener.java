/*
 * Closes the image grid on click, without copying any selected paths into the shared list.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class ImageGridFinishListener implements View.OnClickListener {

	final CFImageGridActivity activity;

	ImageGridFinishListener(CFImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
