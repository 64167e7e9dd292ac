/*
 * Holds the time label of one grid cell so TimeGridAdapter can take it back from the view's tag.
 */
package com.example.ydsport.activity.train;

import android.widget.TextView;

class TimeGridViewHolder {
    final TimeGridAdapter adapter;

    TimeGridViewHolder(TimeGridAdapter adapter) {
        this.adapter = adapter;
    }

    TextView timeView;
}
