/*
 * Caches the views of one rating row so RatingListAdapter can refill a recycled row without
 * looking them up again.
 */
package com.example.ydsport.activity.train;

import android.widget.RatingBar;
import android.widget.TextView;

class RatingViewHolder {
    final RatingListAdapter adapter;

    RatingViewHolder(RatingListAdapter adapter) {
        this.adapter = adapter;
    }

    TextView timeView;
    TextView descriptionView;
    RatingBar ratingBar;
}
