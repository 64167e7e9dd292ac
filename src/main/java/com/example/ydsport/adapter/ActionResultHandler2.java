/*
 * Turns a JSON reply carried in a Message into navigation. On success it copies RtCode and Msg
 * onto the Application_ttd singleton and opens ActionDisActivity with the owner's list item passed
 * as "ActionDataDto". On a parse failure it shows a warning dialog whose button closes it through
 * CancelDialogListener.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionDisActivity;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

class ActionResultHandler2 extends Handler {
	final ActionMySignAdapter owner;

	ActionResultHandler2(ActionMySignAdapter x0) {
		super();
		owner = x0;
	}

	@Override
	public void handleMessage(Message msg) {
		// A null obj means there is no reply text, so the message is dropped with no dialog and no
		// navigation.
		String str = (String) msg.obj;
		if (str == null)
			return;
		try {
			JSONObject json = new JSONObject(str);
			final String RtCode = json.getString("RtCode");
			final String Msg = json.getString("Msg");
			// Both values are stored before the activity starts, so they are in place when it
			// opens.
			Application_ttd.getInstance().rtCode = RtCode;
			Application_ttd.getInstance().msg = Msg;
			Intent intent = new Intent(owner.context, ActionDisActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("ActionDataDto",
					(Serializable) owner.dataList.get(msg.what));
			intent.putExtras(bundle);
			owner.context.startActivity(intent);
		} catch (JSONException e) {
			e.printStackTrace();
			AlertDialogs.showMessage(owner.context,
					owner.context.getResources().getString(R.string.connectwarn),
					owner.context.getResources().getString(R.string.allright),
					new CancelDialogListener(this));
		}
	}
}
