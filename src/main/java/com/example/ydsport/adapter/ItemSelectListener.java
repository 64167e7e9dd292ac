/*
 * Makes the tapped row the only selected entry of an ActionDisAdapter. It resets the application's
 * chooseState to 0, sets the flag on the entry at num and clears it on every other entry. It then
 * broadcasts action "can" with num in the extras.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.utils.Application_ttd;

class ItemSelectListener implements View.OnClickListener {
	final ActionDisAdapter adapter;
	final int num;

	ItemSelectListener(ActionDisAdapter adapter, int num) {
		this.adapter = adapter;
		this.num = num;
	}

	@Override
	public void onClick(View v) {
		Application_ttd appState = Application_ttd.getInstance();
		appState.chooseState = 0;
		adapter.items.get(num).setFlag(true);
		for (int i = 0; i < adapter.items.size(); i++) {
			if (i != num) {
				adapter.items.get(i).setFlag(false);
			}
		}
		Intent intentDialog = new Intent("can");
		Bundle bundle = new Bundle();
		bundle.putInt("num", num);
		intentDialog.putExtras(bundle);
		adapter.context.sendBroadcast(intentDialog);

	}

}
