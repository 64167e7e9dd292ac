/*
 * Starts RegistrationAthleteNew2 with is_reg_self set to 1. It then clears the app-wide
 * needRegisterPrompt flag and cancels the dialog returned by AlertDialogs.getDialog.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;

class MyBaseMessageRegisterListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageRegisterListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, RegistrationAthleteNew2.class);
		intent.putExtra("is_reg_self", 1);
		activity.startActivity(intent);
		// The flag lives on the shared Application instance, so the cleared value outlasts this
		// activity.
		Application_ttd.getInstance().needRegisterPrompt = false;
		AlertDialogs.getDialog(activity.activity).cancel();
	}
}
