/*
 * Caches the date, time, name, head image, paid icon and phone icon views of one TrainFormAdapter
 * row, so getView looks them up once per inflated row.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TrainFormViewHolder {
	protected TextView dateView;
	protected TextView timeView;
	protected TextView nameView;
	protected ImageView headView;
	protected ImageView paidView;
	protected ImageView phoneView;
	final TrainFormAdapter adapter;

	TrainFormViewHolder(TrainFormAdapter adapter) {
		this.adapter = adapter;
	}
}
