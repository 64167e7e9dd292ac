/*
 * Holds the layout, name, style and delete widgets of one GameCheckAdapter row, stored as that
 * row's view tag.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class GameCheckHolder {
    LinearLayout layout;
    protected TextView  nameText;
    protected TextView  styleText;
    protected TextView  deleteText;

    final GameCheckAdapter owner;

    GameCheckHolder(GameCheckAdapter owner) {
        this.owner = owner;
    }
}
