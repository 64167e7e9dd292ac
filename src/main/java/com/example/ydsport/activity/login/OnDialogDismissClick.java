/*
 * Click listener that cancels the dialog returned by AlertDialogs.getDialog for the activity's
 * context. It behaves the same as OnDialogCancelClick.
 */
package com.example.ydsport.activity.login;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class OnDialogDismissClick implements View.OnClickListener {
	final RegistrationAthleteNew2 activity;

	OnDialogDismissClick(RegistrationAthleteNew2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(activity.context).cancel();
	}
}
