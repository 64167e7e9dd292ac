/*
 * Click listener that keeps a reference to a TrainAdapter for its onClick callback.
 */
package com.example.ydsport.adapter;

import android.view.View;

class TrainEmptyClickListener implements View.OnClickListener {
	final TrainAdapter adapter;

	TrainEmptyClickListener(TrainAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
