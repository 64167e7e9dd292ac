/*
 * Click listener that opens RePassWordActivity with the captured username in the "username" extra,
 * then cancels the dialog from AlertDialogs.getDialog.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class OnForgotPasswordClick implements View.OnClickListener {
	final RegistrationAthleteNew2 activity;
	/**
	 * Fixed at construction, so every tap on this listener sends the same name.
	 */
	final String username;
	OnForgotPasswordClick(RegistrationAthleteNew2 activity, String username){
		this.activity = activity;
		this.username = username;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context,
				RePassWordActivity.class);
		intent.putExtra("username", username);
		activity.startActivity(intent);
		AlertDialogs.getDialog(activity.context).cancel();
	}
}
