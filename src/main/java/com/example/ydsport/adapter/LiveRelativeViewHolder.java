/*
 * Caches the image, name, view-count and time views of one LiveRelativeAdapter row, kept as the
 * row's tag.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LiveRelativeViewHolder {

	protected ImageView imageView;
	protected TextView nameView;
	protected TextView countView;
	protected TextView timeView;

	final LiveRelativeAdapter adapter;

	LiveRelativeViewHolder(LiveRelativeAdapter adapter) {
		this.adapter = adapter;

	}
}
