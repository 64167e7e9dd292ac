/*
 * Starts payment from ActionProjectDetailActivity. A money value of exactly "0.0" goes straight to
 * the activity's own pay-URL request; any other value opens ActionMoneyPayActivity.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

class ProjectPayClickListener implements View.OnClickListener {

	final ActionProjectDetailActivity activity;

	ProjectPayClickListener(ActionProjectDetailActivity actionProjectDetailActivity) {
		super();
		activity = actionProjectDetailActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.money.equals("0.0")) {
			activity.buildPayUrl();
			activity.startPayUrlRequest();
		} else {
			// Uses the same bundle keys as ActionPayHandler, but passes empty OrderNum and TradeNo
			// values.
			Intent intent = new Intent(activity, ActionMoneyPayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("actionDetilDto", (Serializable) activity.detailList);
			bundle.putSerializable("item", activity.actionData);
			bundle.putString("OrderNum", "");
			bundle.putString("TradeNo", "");
			bundle.putString("price", activity.price);
			bundle.putString("OrderDate", activity.orderDate);

			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
