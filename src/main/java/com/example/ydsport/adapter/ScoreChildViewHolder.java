/*
 * Holds the title, name and score labels and the nested score list of one child row for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class ScoreChildViewHolder {
	TextView titleText;
	TextView homeNameText;
	TextView scoreText;
	TextView awayNameText;
	ListView list;
	final MyScoreAdapter owner;

	ScoreChildViewHolder(MyScoreAdapter owner) {
		this.owner = owner;
	}
}
