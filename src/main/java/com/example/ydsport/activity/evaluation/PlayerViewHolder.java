/*
 * Holds the name view of one PlayersAdapter row, so recycled rows reuse it.
 */
package com.example.ydsport.activity.evaluation;

import android.widget.TextView;

/**
* PlayerViewHolder：每一行数据的类
 */
class PlayerViewHolder {
	
	final PlayersAdapter adapter;
	
	TextView nameView;

	PlayerViewHolder(PlayersAdapter adapter) {
		this.adapter = adapter;
	}
}
