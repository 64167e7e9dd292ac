/*
 * Caches the image, name and time views of one LiveOtherAdapter row, kept as the row's tag.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LiveOtherViewHolder {

	protected ImageView imageView;
	protected TextView nameView;
	protected TextView timeView;

	final LiveOtherAdapter adapter;

	LiveOtherViewHolder(LiveOtherAdapter adapter) {
		this.adapter = adapter;

	}
}
