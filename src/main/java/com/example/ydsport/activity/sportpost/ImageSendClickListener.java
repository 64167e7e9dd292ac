/*
 * Opens the picture-sending screen, copies the grid's selected paths into the shared
 * SelectedImages list (up to 9), and closes the grid.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

class ImageSendClickListener implements View.OnClickListener {

	final CFImageGridActivity activity;

	ImageSendClickListener(CFImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CFSendPicActivity.class);
		activity.startActivity(intent);

		// The launch above is processed only after this click handler returns, so these paths are
		// in place before the new screen is created.
		ArrayList<String> list = activity.imageAdapter.selectedList;
		for (int i = 0; i < list.size(); i++) {
			if (SelectedImages.imagePaths.size() < 9) {

				Log.e("tag", "----list.get(i)----" + list.get(i));
				SelectedImages.imagePaths.add(list.get(i));
			}
		}
		activity.finish();

	}
}
