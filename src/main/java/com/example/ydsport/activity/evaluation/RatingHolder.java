/*
 * Caches one RatingAdapter row's name label and RatingBar, and is kept in the row's view tag.
 */
package com.example.ydsport.activity.evaluation;

import android.widget.RatingBar;
import android.widget.TextView;

class RatingHolder{
	final RatingAdapter adapter;
	
	RatingHolder(RatingAdapter adapter){
		this.adapter = adapter;
	}
	
	TextView nameView;
	RatingBar ratingBar;
}
