/*
 * Receiver that, on the register-other-success broadcast, copies the returned name and card number
 * into the sign-up form and submits it again through validateAndSubmit.
 */
package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class RegisterSuccessReceiver extends BroadcastReceiver
{
	
	final ActionSignupActivity activity;
	
	RegisterSuccessReceiver(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent.getAction().equals("com.example.ydsport.call.register.other.success"))
		{
			Bundle bundle = intent.getBundleExtra("RegisterMessage");
			// Without the RegisterMessage bundle the fields keep their current text, but the form
			// is still submitted.
			if (bundle != null)
			{
				activity.nameInput.setText(bundle.getString("name"));
				activity.userNameInput.setText(bundle.getString("card_num"));
			}
			activity.validateAndSubmit();
		}
		
	}
}
