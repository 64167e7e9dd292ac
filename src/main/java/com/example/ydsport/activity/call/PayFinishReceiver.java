/*
 * Closes ActionPayActivity on payment broadcasts. "pay" finishes it at once, while
 * "only_use_wallet_pay" first shows a "支付成功" dialog whose OK button finishes it through
 * PayDialogOkListener. Any other action is ignored.
 */
package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.AlertDialogs;

class PayFinishReceiver extends BroadcastReceiver {

	final ActionPayActivity activity;

	PayFinishReceiver(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("pay")) {
			activity.finish();
		} else if (intent.getAction().equals("only_use_wallet_pay")) {
			AlertDialogs.showMessage(
					activity,
					"支付成功",
					"确定", new PayDialogOkListener(this));
		}
	}
}
