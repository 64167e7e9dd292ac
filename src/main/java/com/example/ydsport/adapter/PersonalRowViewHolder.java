/*
 * Holds the five column text views of one match row so a recycled row skips new lookups.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class PersonalRowViewHolder {
	TextView eventNameText;
	TextView homeNameText;
	TextView scoreText;
	TextView awayNameText;
	TextView facilityText;
	final PersonalRowAdapter owner;

	PersonalRowViewHolder(PersonalRowAdapter owner) {
		this.owner = owner;
	}
}
