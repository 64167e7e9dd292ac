/*
 * Handles the JSON reply to an enroll request for ActionDisAdapter. It dismisses the progress
 * dialog and, when RtCode is "0", marks the item at msg.what as enrollable and sends a "true"
 * broadcast. The reply's Msg text is always shown as a toast once parsing succeeds.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class EnrollResponseHandler extends Handler {

	EnrollResponseHandler(ActionDisAdapter outer) {
		this.outer = outer;
	}

	@Override
	public void handleMessage(Message msg) {
		outer.progress.dismiss();
		String ret = (String) msg.obj;
		LogUtil.log("=================" + ret);
		// A null reply shows nothing beyond the dismissed progress dialog.
		if (ret != null) {
			try {
				JSONObject json = new JSONObject(ret);
				// Despite its name, this holds the Msg field, which becomes the toast text.
				String RtCod = json.getString("Msg");
				String SuccessCod = new JSONObject(ret).getString("RtCode");

				if (SuccessCod.equals("0")) {
					outer.progress.dismiss();
					((ActionDataDto) outer.items.get(msg.what)).setCanEnroll(true);
					((ActionDataDto) outer.items.get(msg.what)).setErrorMsg("TrueTrueTrue");
					outer.context.sendBroadcast(new Intent("true"));
				}
				Toast.makeText(outer.context, RtCod, Toast.LENGTH_LONG).show();
			} catch (JSONException e) {
				e.printStackTrace();
				outer.progress.dismiss();
			}
		}

	}
	
	final ActionDisAdapter outer;

}
