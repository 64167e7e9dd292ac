/*
 * Opens CFPersonAllActivity for the user whose avatar was tapped, passing that user's id, name and
 * avatar in a bundle read from the adapter's seniors list.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFPersonAllActivity;

class SeniorPersonClickListener implements View.OnClickListener {

	final SeniorListAdapter adapter;
	final int i;

	SeniorPersonClickListener(final SeniorListAdapter adapter, final int i) {
		this.adapter = adapter;
		this.i = i;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, CFPersonAllActivity.class);
		Bundle bundle = new Bundle();
		// userId is parsed to an int here, so an empty or non-numeric id throws
		// NumberFormatException and no screen opens.
		bundle.putInt("id",
				Integer.parseInt(adapter.seniors.get(i).getUserId()));
		bundle.putString("name", adapter.seniors.get(i).getUserName());
		bundle.putString("head", adapter.seniors.get(i).getFace());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);

	}
}
