/*
 * Keeps a ShakeListAdapter row's icon, name and time views so getView finds them only once.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShakeItemHolder{
	ImageView iconView;
	TextView nameView;
	TextView timeView;
	final ShakeListAdapter adapter;

	ShakeItemHolder(ShakeListAdapter adapter) {
		this.adapter = adapter;
	}
}
