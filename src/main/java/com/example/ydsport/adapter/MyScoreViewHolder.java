/*
 * Caches one score row's child views so ScoreListAdapter looks them up only once, when the row is
 * inflated.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MyScoreViewHolder {
    ImageView logo;
    TextView nameView;
    TextView timeView;
}
