/*
 * Handles the reply to a sign-up for an ActionDisAdapter row, with the JSON response in msg.obj
 * and the row position in msg.what. It first reads Msg; if that fails, it shows a connection
 * warning and stops. Success is decided from the application's enrollResult, not from the
 * response. A value above zero marks the entry as enrolled and broadcasts two refresh intents;
 * otherwise it closes the current dialog and shows Msg.
 */
package com.example.ydsport.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class SignUpResponseHandler extends Handler {

	final ActionDisAdapter owner;

	SignUpResponseHandler(ActionDisAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		String response = (String) msg.obj;
		LogUtil.log("++++++++++response++++++++++++" + response);
		String Msg=null;
		if (response != null) {
			try {
				 Msg = new JSONObject(response).getString("Msg");
				 LogUtil.log("==========Msg==========" + Msg);
			} catch (JSONException e) {
				e.printStackTrace();
				AlertDialogs.showMessage(owner.context, owner.context.getResources()
						.getString(R.string.connectwarn), owner.context
						.getResources().getString(R.string.allright),new OnDialogCancelClickListener(this));
				return;
			}
		}
		if (response != null) {
			// enrollResult must be a numeric string, since parseInt throws NumberFormatException
			// otherwise, including for null.
			if(Integer.parseInt(owner.appState.enrollResult) > 0){
				Toast.makeText(owner.context, owner.context.getResources().getString(R.string.sign_success),
						Toast.LENGTH_LONG).show();
				owner.items.get(msg.what).setMPCId("1000000");
				owner.items.get(msg.what).setCanEnroll(false);
				Intent intent = new Intent("com.example.ydsport.activity.call.ActionDisActivity");
				owner.context.sendBroadcast(intent);
				intent = new Intent("dialog");
				owner.context.sendBroadcast(intent);					
			}else{
				owner.ready=true;
				Dialog dialog = AlertDialogs.getDialog( owner.context);
				dialog.cancel();
		
				AlertDialogs
						.showMessage(owner.context, ""+Msg, owner.context.getResources()
						.getString(R.string.allright),new CancelClickListener2(this));
			}	
			
		}else{
			// A null response only sets ready back to true and shows no message.
			owner.ready=true;			
		}

	}

}
