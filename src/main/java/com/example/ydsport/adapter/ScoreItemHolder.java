/*
 * Holds the name text view of one ScoreItemAdapter row between binds.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class ScoreItemHolder{
	protected TextView nameText;
	final ScoreItemAdapter adapter;

	ScoreItemHolder(ScoreItemAdapter adapter) {
		this.adapter = adapter;
	}
}
