/*
 * Handles a click on the drawer's quit row by calling MySetAct.showExitDialog with the main
 * activity.
 */
package com.example.ydsport.activity;

import android.view.View;

import com.example.ydsport.activity.me.MySetAct;

class LogoutListener implements View.OnClickListener{
	
	final MainActivity activity;
	
	LogoutListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		MySetAct.showExitDialog(activity);
	}

}
