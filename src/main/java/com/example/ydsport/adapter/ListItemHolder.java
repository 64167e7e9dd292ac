/*
 * Holds the three text views of one MatchAdapter row, so recycled rows skip view lookups.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class ListItemHolder {
    final MatchAdapter owner;
    protected TextView firstText;
    protected TextView secondText;
    protected TextView thirdText;

    ListItemHolder(MatchAdapter owner) {
        this.owner = owner;
    }
}
