/*
 * Handles the JSON reply to a signup request for ActionDisAdapter. msg.obj carries the raw reply
 * and msg.arg1 the item index. RtCode "0" opens ActionSignupActivity with the chosen item and the
 * adapter's current selection. Any other code shows the Msg text in a dialog whose button goes
 * through RetryClickListener.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionSignupActivity;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

class SignupResponseHandler extends Handler {

	SignupResponseHandler(ActionDisAdapter outer) {
		this.outer = outer;
	}

	@Override
	public void handleMessage(Message msg) {
		String ret = (String) msg.obj;
		int outright = msg.arg1;
		if (ret != null) {
			try {
				JSONObject json = new JSONObject(ret);
				String RtCodes = json.getString("RtCode");
				String Msgs = json.getString("Msg");
				if (RtCodes.equals("0")) {
					
					Intent intent = new Intent(outer.context, ActionSignupActivity.class); 
					Bundle bundle=new Bundle(); 
					
					// The item must be Serializable for the cast; arg1 must be a valid index into
					// outer.items.
					bundle.putSerializable("ActionDataDto", (Serializable) outer.items.get(outright));
					
					LogUtil.log("------------------num---------"+outer.items.get(outright));
					
					LogUtil.log("------------------Flag---------"+outer.items.get(outer.position));
					
					bundle.putSerializable("ActionDataDto_it", outer.selected);
					intent.putExtras(bundle); 
					outer.context.startActivity(intent);
					
				} 
				else{
					// The adapter's ready flag is reset only when the dialog button is clicked,
					// through RetryClickListener.
					AlertDialogs.showMessage(outer.context, ""+Msgs,
							outer.context.getResources().getString(R.string.allright), new RetryClickListener(this) );
				}
			} catch (JSONException e) {
				// A parse failure only prints the stack trace and leaves outer.ready as it was.
				e.printStackTrace();
			}

		} else {
			// A null reply sets the ready flag at once, without any dialog.
			outer.ready = true;
		}

	}
	
	final ActionDisAdapter	outer;
	
}
