/*
 * Caches the picture, name and venue views of one LiveVideoAdapter cell, kept as the cell's tag.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LiveVideoViewHolder {

	protected ImageView pictureView;
	protected TextView nameView;
	protected TextView stationView;

	final LiveVideoAdapter adapter;

	LiveVideoViewHolder(LiveVideoAdapter adapter) {
		this.adapter = adapter;

	}
}
