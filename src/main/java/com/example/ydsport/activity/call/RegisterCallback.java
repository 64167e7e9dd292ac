/*
 * Callback that opens RegistrationAthleteNew2 prefilled with the trimmed name and card number from
 * the sign-up form, with is_reg_self set to 0.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;

import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.bean.ActionCallback;

class RegisterCallback implements ActionCallback
{
	
	final ActionSignupActivity activity;
	
	RegisterCallback(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAction()
	{
		
		Intent intent = new Intent(activity, RegistrationAthleteNew2.class);
		intent.putExtra("name", activity.nameInput.getText().toString().trim());
		intent.putExtra("card_num", activity.userNameInput.getText().toString().trim());
		intent.putExtra("is_reg_self", 0);
		// The result comes back to the activity's onActivityResult with request code 100.
		activity.startActivityForResult(intent, 100);
		
	}
}
