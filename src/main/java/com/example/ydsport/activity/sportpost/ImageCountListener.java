/*
 * Keeps the done button's count current: on each selection change it shows the paths already
 * collected plus the grid's count, so 3 held and 2 selected gives 完成(5).
 */
package com.example.ydsport.activity.sportpost;

import com.example.ydsport.adapter.OnSelectCountListener;

class ImageCountListener implements OnSelectCountListener {

	final CFImageGridActivity activity;

	ImageCountListener(CFImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCountChanged(int count) {
		activity.sendButton.setText("完成(" + (SelectedImages.imagePaths.size() + count)
				+ ")");
	}

}
