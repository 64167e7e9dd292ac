/*
 * Caches the count, image and name widgets of one ActionCountAdapter row, stored as that row's
 * tag.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ActionCountHolder {
    protected TextView  countText;
    protected ImageView lineView;
    protected TextView  nameText;

    final ActionCountAdapter owner;

    ActionCountHolder(ActionCountAdapter owner) {
        this.owner = owner;
    }
}
