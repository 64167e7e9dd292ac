/*
 * Click handler for a drawer row that opens MyBaseMessageAct; unlike the settings, evaluation,
 * sign and score handlers, it does not close the drawer.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MyBaseMessageAct;

class OpenBaseMessageListener implements View.OnClickListener {

	final MainActivity activity;

	OpenBaseMessageListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MyBaseMessageAct.class));
	}
}
