/*
 * Applies order-action results to MeMyTrainGetOrderInfoAct, on the thread that created the
 * handler. Codes 1001 and 2001 toast the text in msg.obj, hide the action layout, set the status
 * to coach accepted or coach refused, and broadcast cancel_order_success. Codes 1002 and 2002 only
 * toast the text in msg.obj. Codes 1003 and 2003 toast a fixed failure text.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class OrderActionHandler extends Handler {
	final MeMyTrainGetOrderInfoAct activity;

	OrderActionHandler(MeMyTrainGetOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The dialog is dismissed before the switch, so a code with no case still clears the
		// spinner but shows nothing.
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		String obj;
		switch (msg.what) {
		case 1001:
			obj = (String) msg.obj;
			Toast.makeText(activity.context, obj, Toast.LENGTH_SHORT).show();
			activity.actionLayout.setVisibility(View.GONE);
			activity.statusView.setText("教练接单");
			activity.sendBroadcast(new Intent("cancel_order_success"));
			break;
		case 1002:
			obj = (String) msg.obj;
			Toast.makeText(activity.context, obj, Toast.LENGTH_SHORT).show();
			break;
		case 1003:
			Toast.makeText(activity.context, "操作失败", Toast.LENGTH_SHORT).show();
			break;
		case 2001:
			obj = (String) msg.obj;
			Toast.makeText(activity.context, obj, Toast.LENGTH_SHORT).show();
			activity.actionLayout.setVisibility(View.GONE);
			activity.statusView.setText("教练拒单");
			activity.sendBroadcast(new Intent("cancel_order_success"));
			break;
		case 2002:
			obj = (String) msg.obj;
			Toast.makeText(activity.context, obj, Toast.LENGTH_SHORT).show();
			break;
		case 2003:
			Toast.makeText(activity.context, "操作失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
