/*
 * Opens MySetAct when the drawer's settings row is clicked, then closes the drawer through the
 * activity's drawerLayout, which initLeftMenu sets before attaching this listener.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MySetAct;

class OpenSettingsListener implements View.OnClickListener {

	final MainActivity activity;

	OpenSettingsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        activity.startActivity(new Intent(activity, MySetAct.class));
		activity.drawerLayout.closeDrawers();
	}
}
