/*
 * Applies refusal results posted for TrainRefuseReasonPupopAct, closing the popup's wait dialog
 * first for every message.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RefuseHandler extends Handler {
	final TrainRefuseReasonPupopAct activity;

	RefuseHandler(TrainRefuseReasonPupopAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.waitDialog != null && activity.waitDialog.isShowing())
			activity.waitDialog.dismiss();

		String retdata;
		switch (msg.what) {
		// On success it toasts the server message and broadcasts "REFUSE_TRAIN_ORDER_SUCCESS" and
		// "cancel_order_success" for any receivers, then closes the popup; 2002 and 2003 leave the
		// popup open.
		case 2001:
			retdata = (String) msg.obj;
			Toast.makeText(activity.activity, retdata, Toast.LENGTH_SHORT)
					.show();
			activity.sendBroadcast(new Intent("REFUSE_TRAIN_ORDER_SUCCESS"));
			activity.sendBroadcast(new Intent("cancel_order_success"));
			activity.finish();
			break;
		case 2002:
			retdata = (String) msg.obj;
			Toast.makeText(activity.activity, retdata, Toast.LENGTH_SHORT)
					.show();
			break;
		case 2003:
			Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
