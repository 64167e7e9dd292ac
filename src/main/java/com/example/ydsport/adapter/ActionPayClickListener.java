/*
 * Handles a tap on a sign-up row's pay button: it marks the row as selected, sets the shared
 * matchType from the row's type id ("1" gives 1, "0" gives 0, anything else -1), and starts the
 * adapter's background sign-data request.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.Application_ttd;

class ActionPayClickListener implements View.OnClickListener {

	final ActionMySignAdapter adapter;
	final int i;

	ActionPayClickListener(final ActionMySignAdapter adapter, final int i) {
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

		adapter.fetchSignData();
	}
}
