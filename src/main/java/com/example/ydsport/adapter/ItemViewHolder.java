/*
 * Caches the views of one ReviewAthleteAdapter row, so a recycled row can be rebound without
 * calling findViewById again.
 */
package com.example.ydsport.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
    final ReviewAthleteAdapter owner;
    LinearLayout leftLayout;
    LinearLayout rightLayout;
    TextView statusText;
    Button actionButton;
    ImageView thumbnail;
    TextView subtitleText;
    TextView titleText;
    TextView dateText;

    ItemViewHolder(ReviewAthleteAdapter owner) {
        this.owner = owner;
    }
}
