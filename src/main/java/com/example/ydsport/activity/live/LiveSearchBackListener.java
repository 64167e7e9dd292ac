/*
 * Click listener that makes the search screen act as if the system back key were pressed, by
 * calling the activity's onBackPressed.
 */
package com.example.ydsport.activity.live;

import android.view.View;

class LiveSearchBackListener implements View.OnClickListener {
    final LiveSearchActivity activity;

    LiveSearchBackListener(LiveSearchActivity liveSearchActivity) {
        this.activity = liveSearchActivity;
    }
  @Override
  public void onClick(View v) {
	  	activity.onBackPressed();
  }

}
