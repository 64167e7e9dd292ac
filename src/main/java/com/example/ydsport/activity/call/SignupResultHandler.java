/*
 * Handler for the identity check reply on the sign-up screen. It stores RtCode on the activity,
 * where SubmitNameTask later sends it. It then takes one of three paths: a positive code reloads
 * sign-up data, zero either shows a warning or opens registration, and a negative code toasts the
 * server message.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class SignupResultHandler extends Handler
{
	
	final ActionSignupActivity activity;
	
	SignupResultHandler(ActionSignupActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// Dismissed before parsing, so the loading dialog closes even when the JSON is malformed.
		activity.loadingDialog.dismiss();
		String response = (String) msg.obj;
		
		LogUtil.log("+++++++request++++++++++++++" + response);
		try
		{
			JSONObject jo = new JSONObject(response);
			String recode = jo.getString("RtCode");
			String Msg = jo.getString("Msg");
			// Stored before branching, so the code is kept on the failure paths too.
			activity.rtCode = recode;
			
			if (Integer.parseInt(recode) > 0)
			{
				
				activity.signButton.setText(activity.getResources().getString(R.string.signname));
				activity.warnText.setVisibility(View.GONE);
				activity.loadSignupData();
				Toast.makeText(activity.getApplicationContext(), "双打报名", Toast.LENGTH_LONG).show();
				
			}
			else if (Integer.parseInt(recode) == 0)
			{
				// Only a message equal to the codemessage resource is shown inline; any other
				// zero-code message opens the same registration flow that RegisterCallback starts.
				if (Msg.equals(activity.getResources().getString(R.string.codemessage)))
				{
					activity.warnText.setVisibility(View.VISIBLE);
					activity.warnText.setText(Msg);
				}
				else
				{
					Intent intent = new Intent(activity, RegistrationAthleteNew2.class);
					intent.putExtra("name", activity.nameInput.getText().toString().trim());
					intent.putExtra("card_num", activity.userNameInput.getText().toString().trim());
					intent.putExtra("is_reg_self", 0);
					activity.startActivityForResult(intent, 100);
				}
				
			}
			else
			{
				Toast.makeText(activity, jo.getString("Msg"), Toast.LENGTH_LONG).show();
			}
			
		}
		
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
	}
}
