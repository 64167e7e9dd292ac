/*
 * Caches the three text views of one ranking row, so recycled rows skip view lookups.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class RankingHolder {
    final RankingAdapter owner;
    protected TextView scoreText;
    protected TextView projectText;
    protected TextView timeText;

    RankingHolder(RankingAdapter owner) {
        this.owner = owner;
    }

}
