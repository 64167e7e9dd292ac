/*
 * Caches the icon and name views of one SportAdapter row, kept as that row's view tag.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SportItemHolder {
    protected ImageView iconView;
    protected TextView  nameText;

    final SportAdapter owner;

    SportItemHolder(SportAdapter owner) {
        this.owner = owner;
    }
}
