/*
 * Runnable that sends the sign-up for mgeId with the trimmed team and phone inputs, then posts the
 * reply to submitHandler.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SingleSubmitTask implements Runnable
{
	
	final ActionSingleActivity activity;
	
	SingleSubmitTask(ActionSingleActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		String result = SportApiClient.signUpMatch(activity, activity.mgeId, activity.teamInput.getText().toString().trim(),
				activity.phoneInput.getText().toString().trim());
		try
		{
			Message msg = activity.submitHandler.obtainMessage();
			msg.obj = result;
			// 1001 is the only what code that SingleResultHandler acts on.
			msg.what = 1001;
			activity.submitHandler.sendMessage(msg);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
}
