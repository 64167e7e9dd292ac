/*
 * Handles the drawer's score row: it starts MyScoreMainAct, then closes the drawer through the
 * main activity's package-visible drawerLayout field.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MyScoreMainAct;

class OpenMyScoreListener implements View.OnClickListener {

	final MainActivity activity;

	OpenMyScoreListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MyScoreMainAct.class));
		activity.drawerLayout.closeDrawers();
	}
}
