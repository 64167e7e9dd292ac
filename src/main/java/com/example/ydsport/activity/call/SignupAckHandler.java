/*
 * Handler for the sign-up submission reply: it hides the loading dialog, then on a positive RtCode
 * toasts the server message, sends three broadcasts and closes the activity; otherwise it resets
 * the button label and shows the message in an alert that AckDismissListener dismisses.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class SignupAckHandler extends Handler
{
	
	final ActionSignupActivity activity;
	
	SignupAckHandler(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// Dismissed before parsing, so the spinner closes on every outcome, including a malformed
		// reply.
		activity.loadingDialog.dismiss();
		String response = (String) msg.obj;
		
		LogUtil.log("--------fffffffffffffffffffffffffff---------" + response);
		
		try
		{
			JSONObject jo = new JSONObject(response);
			String RtCode = jo.getString("RtCode");
			String Msg = jo.getString("Msg");
			// Example: RtCode "2" takes the success path, while "0" or "-1" takes the failure
			// path.
			if (Integer.parseInt(RtCode) > 0)
			{
				
				Toast.makeText(activity, Msg, Toast.LENGTH_LONG).show();
				// These broadcasts notify any receivers registered for these actions before this
				// screen finishes.
				activity.sendBroadcast(new Intent("dialog"));
				activity.sendBroadcast(new Intent("com.example.ydsport.activity.call.ActionDisActivity"));
				activity.sendBroadcast(new Intent("js"));
				activity.finish();
				
			}
			else
			{
				activity.signButton.setText(activity.getResources().getString(R.string.add_name));
				AlertDialogs.showMessage(activity, Msg, activity.getResources().getString(R.string.allright), new AckDismissListener(this));
			}
			
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
	}
}
