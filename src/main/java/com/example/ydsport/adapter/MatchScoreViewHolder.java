/*
 * Caches one match row's event container and its name and date views for ScoreListAdapter2.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class MatchScoreViewHolder {
    LinearLayout eventContainer;
    TextView matchNameView;
    TextView dateView;
}
