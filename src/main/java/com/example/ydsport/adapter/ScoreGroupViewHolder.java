/*
 * Holds the match group name label of one group row.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class ScoreGroupViewHolder {
	TextView groupNameText;
	final MyScoreAdapter owner;

	ScoreGroupViewHolder(MyScoreAdapter owner) {
		this.owner = owner;
	}
}
