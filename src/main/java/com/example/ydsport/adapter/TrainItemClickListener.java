/*
 * Opens TrainDetailAct for the training at the stored position, passing its id as the "Id" extra.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.train.TrainDetailAct;

class TrainItemClickListener implements View.OnClickListener {
	final TrainAdapter adapter;
	/**
	 * Fixed when the listener is made; the list entry is read only at click time.
	 */
	final int position;

	TrainItemClickListener(TrainAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, TrainDetailAct.class);
		intent.putExtra("Id", adapter.trains.get(position).getId());
		adapter.context.startActivity(intent);
	}

}
