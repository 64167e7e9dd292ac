/*
 * Holds the rank, name and top labels and the logo image of one ranking row for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MyNumRankViewHolder {
	TextView rankNumText;
	TextView nameText;
	TextView numText;
	ImageView logo;
	final RankAdapter owner;

	MyNumRankViewHolder(RankAdapter owner) {
		this.owner = owner;
	}
}
