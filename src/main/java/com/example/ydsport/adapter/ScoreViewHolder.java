/*
 * Caches the views of one ScoreAdapter row, including the nested ListView and the arrow image used
 * by the expandable detail section.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

class ScoreViewHolder {
    final ScoreAdapter owner;
    LinearLayout itemLayout;
    LinearLayout detailLayout;
    TextView eventNameText;
    TextView timeText;
    TextView detailText;
    ListView listView;
    ImageView arrowImage;

    ScoreViewHolder(ScoreAdapter owner) {
        this.owner = owner;
    }
}
