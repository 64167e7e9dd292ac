/*
 * Runnable that sends the event id, the RtCode saved by SignupResultHandler and the team input
 * text to the server, then posts the reply to loadHandler.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class SubmitNameTask implements Runnable
{
	
	final ActionSignupActivity activity;
	
	SubmitNameTask(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		// replaceAll strips every space, so an input of "a b" is sent as "ab".
		String result = SportApiClient.sendTeamSport(activity, activity.actionData.getId(), activity.rtCode, activity.teamsInput.getText()
				.toString().replaceAll(" ", ""));
		Message msg = activity.loadHandler.obtainMessage();
		msg.obj = result;
		activity.loadHandler.sendMessage(msg);
	}
}
