/*
 * Caches the name view and nested schedule list of one ActionScoreAdapter row, stored as that
 * row's tag.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class ActionScoreViewHolder {
	protected TextView nameView;
	protected ListView scheduleList;
	final ActionScoreAdapter adapter;

	ActionScoreViewHolder(ActionScoreAdapter adapter) {
		this.adapter = adapter;
	}
}
