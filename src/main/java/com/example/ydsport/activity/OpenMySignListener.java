/*
 * Handles the drawer's apply row: it starts MeMySignActivity, then closes the drawer through the
 * activity's drawerLayout so the main screen shows without it.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMySignActivity;

class OpenMySignListener implements View.OnClickListener {

	final MainActivity activity;

	OpenMySignListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MeMySignActivity.class));
		activity.drawerLayout.closeDrawers();
	}
}
