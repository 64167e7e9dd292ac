/*
 * Runnable that passes the trimmed username and name inputs to submitIdentity and hands the raw
 * reply to submitHandler.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SignupTask implements Runnable
{
	
	final ActionSignupActivity activity;
	
	SignupTask(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		// Argument order matters: the username field text goes first and the name field text
		// second.
		String result = SportApiClient.submitIdentity(activity.userNameInput.getText().toString().trim(), activity.nameInput.getText()
				.toString().trim(), activity);
		Message msg = activity.submitHandler.obtainMessage();
		msg.obj = result;
		activity.submitHandler.sendMessage(msg);
	}
}
