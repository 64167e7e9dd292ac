/*
 * Starts MeMyActionActivity when the header's title image area is clicked; that area is visible
 * only while Tab_one is selected.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyActionActivity;

class OpenMyActionListener implements View.OnClickListener {

	final MainActivity activity;

	OpenMyActionListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MeMyActionActivity.class);
		activity.startActivity(intent);
	}
}
