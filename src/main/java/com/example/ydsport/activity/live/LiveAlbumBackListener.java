/*
 * Click listener that makes the album screen act as if the system back key were pressed, by
 * calling the activity's onBackPressed.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class LiveAlbumBackListener implements View.OnClickListener {
    final LiveAblumActivity activity;

    LiveAlbumBackListener(LiveAblumActivity liveAblumActivity) {
        this.activity = liveAblumActivity;
    }
	@Override
	public void onClick(View v) {
		this.activity.onBackPressed();
	}

}
