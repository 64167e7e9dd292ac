/*
 * Caches the title, the grid and two header layouts of one live group row; LiveListAdapter keeps
 * it as the row's tag.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.view.NoScrollGridView;

class LiveListViewHolder {

	protected TextView titleView;

	protected NoScrollGridView gridView;
	
	protected LinearLayout styleView;
	protected LinearLayout llStyleView;

	final LiveListAdapter adapter;

	LiveListViewHolder(LiveListAdapter adapter) {
		this.adapter = adapter;

	}
}
