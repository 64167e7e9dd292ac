/*
 * Holds the two text views of one two-column ranking row.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class MyNumDetailViewHolder {
	TextView typeNameText;
	TextView nameText;
	final RankingAdapter2 owner;

	MyNumDetailViewHolder(RankingAdapter2 owner) {
		this.owner = owner;
	}
}
