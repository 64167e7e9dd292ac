/*
 * Opens the "me" hub MeMainActivity when the drawer's avatar and name block is clicked, then closes
 * the drawer.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMainActivity;

class OpenMeMainListener implements View.OnClickListener {

	final MainActivity activity;

	OpenMeMainListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MeMainActivity.class));
		activity.drawerLayout.closeDrawers();
	}
}
