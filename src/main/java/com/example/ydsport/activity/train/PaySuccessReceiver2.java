/*
 * On the "TRAIN_PAY_SUCCESS" broadcast, shows a "支付成功" (payment successful) message on
 * TrainOriderActivity with one confirm button; other actions are ignored.
 */
package com.example.ydsport.activity.train;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class PaySuccessReceiver2 extends BroadcastReceiver {
	final TrainOriderActivity activity;

	PaySuccessReceiver2(TrainOriderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("TRAIN_PAY_SUCCESS"))

		{
			AlertDialogs.showMessage(activity, "支付成功", "确定",
					new PaySuccessDialogListener(this));
			// After payment, the pay button, the unified-order button and the money-type view are
			// all hidden.
			activity.payButton.setVisibility(View.GONE);
			activity.unifiedOrderButton.setVisibility(View.GONE);
			activity.moneyTypeView.setVisibility(View.GONE);
		}
	}
}
