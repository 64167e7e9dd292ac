/*
 * Keeps the name label and its bordered container for one PlayerGridAdapter cell so recycled cells
 * skip lookups.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class PlayerViewHolder {
    final PlayerGridAdapter adapter;
    TextView nameView;
    LinearLayout container;

    PlayerViewHolder(PlayerGridAdapter playerGridAdapter) {

        this.adapter = playerGridAdapter;
    }
}
