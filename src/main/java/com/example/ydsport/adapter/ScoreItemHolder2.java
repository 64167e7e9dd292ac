/*
 * Holds the name text view of one ScoreItemAdapter2 row between binds.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class ScoreItemHolder2{
	protected TextView nameText;
	final ScoreItemAdapter2 adapter;

	ScoreItemHolder2(ScoreItemAdapter2 adapter) {
		this.adapter = adapter;
	}
}
