/*
 * Copies the grid's selected image paths into the shared SelectedImages list, sends a broadcast
 * with a fixed action, then closes the grid screen.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

class ImageBroadcastClickListener implements View.OnClickListener {

	final CFImageGridActivity activity;

	ImageBroadcastClickListener(CFImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ArrayList<String> list = activity.imageAdapter.selectedList;
		for (int i = 0; i < list.size(); i++) {
			// Caps the shared list at 9. With 7 held and 4 selected, only the first 2 are added,
			// and duplicates are not checked.
			if (SelectedImages.imagePaths.size() < 9) {

				Log.e("tag", "----list.get(i)----" + list.get(i));
				SelectedImages.imagePaths.add(list.get(i));
			}
		}
		Intent intent = new Intent("com.nearbytalk.sendimage.im");
		activity.sendBroadcast(intent);
		activity.finish();
	}
}
