/*
 * Handles the server reply to cancelling a sign-up, which arrives as a JSON string in msg.obj with
 * the row position in msg.what. It reads Msg, RtCode, RefundDetail and RefundAmount. When RtCode
 * is "0", it marks that SignListAdapter entry as cancelled with status id "4" and sends two
 * broadcasts. It then shows Msg in a dialog whether or not the cancel succeeded.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CancelEnrollHandler extends Handler {

	final SignListAdapter adapter;

	CancelEnrollHandler(SignListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		String response = (String) msg.obj;
		LogUtil.log("=================" + response);

		// A null response does nothing, so no dialog appears.
		if (response != null) {
			String Msg="";
			try {

				// All four keys must be present, because getString throws JSONException on any
				// missing key, which skips both the status change and the dialog.
				Msg = new JSONObject(response).getString("Msg");
				String RtCode = new JSONObject(response).getString("RtCode");
				String RefundDetail = new JSONObject(response).getString("RefundDetail");
				String RefundAmount = new JSONObject(response).getString("RefundAmount");
				// msg.what carries the position of the cancelled sign-up
				if (RtCode.equals("0")) {

					adapter.signs.get(msg.what).setEnrollStatus("取消");
					adapter.signs.get(msg.what).setEnrollStatusId("4");
					Intent intent = new Intent("com.example.ydsport.activity.call");
					adapter.context.sendBroadcast(intent);
					intent = new Intent("com.example.ydsport.activity.call.ActionDisActivity");
					Bundle bundle = new Bundle();
					intent.putExtras(bundle);
					adapter.context.sendBroadcast(intent);


				}
				AlertDialogs
						.showMessage(adapter.context, Msg, "确定",
								new CancelDialogListener3(this));




			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

}
