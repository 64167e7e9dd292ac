/*
 * Handles a tap on a sign-up row's view-schedule button. It marks the row as selected and sets the
 * shared matchType from the row's type id ("1" gives 1, "0" gives 0, anything else -1). It then
 * opens MeMyViewResultAct with the row's id under "MatchId", the same screen and extra the
 * view-result button uses.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MeMyViewResultAct;
import com.example.ydsport.utils.Application_ttd;

class ActionViewSchedClickListener implements View.OnClickListener {

	final ActionMySignAdapter adapter;
	final int i;

	ActionViewSchedClickListener(final ActionMySignAdapter adapter,
			final int i) {
		this.adapter = adapter;
		this.i = i;
	}

	@Override
	public void onClick(View v) {
		adapter.selectedPosition = i;
		if (adapter.dataList.get(i).getTypeId().equals("1")) {
			Application_ttd.getInstance().matchType = 1;
		} else if (adapter.dataList.get(i).getTypeId().equals("0")) {
			Application_ttd.getInstance().matchType = 0;
		} else {
			Application_ttd.getInstance().matchType = -1;
		}
		Intent intent1 = new Intent(adapter.context, MeMyViewResultAct.class);
		intent1.putExtra("MatchId", adapter.dataList.get(i).getId());

		adapter.context.startActivity(intent1);
	}
}
