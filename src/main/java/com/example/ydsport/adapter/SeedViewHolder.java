/*
 * Caches the name text and its background layout for one MatchSeedAdapter tile.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class SeedViewHolder {
    final MatchSeedAdapter owner;
    LinearLayout nameLayout;
    TextView nameText;

    SeedViewHolder(MatchSeedAdapter owner) {
        this.owner = owner;
    }
}
