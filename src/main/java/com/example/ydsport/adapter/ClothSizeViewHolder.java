/*
 * Holds the size label and its container for one grid cell, for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class ClothSizeViewHolder {
	TextView sizeText;
	LinearLayout container;
	final SizeGridAdapter owner;

	ClothSizeViewHolder(SizeGridAdapter owner) {
		this.owner = owner;
	}
}
