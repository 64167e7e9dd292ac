/*
 * Caches the picture, name and venue views of one LiveSearchAdapter cell, kept as the cell's tag.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LiveSearchViewHolder {

	protected ImageView pictureView;
	protected TextView nameView;
	protected TextView stationView;

	final LiveSearchAdapter adapter;

	LiveSearchViewHolder(LiveSearchAdapter adapter) {
		this.adapter = adapter;

	}
}
