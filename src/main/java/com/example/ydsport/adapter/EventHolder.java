/*
 * Caches the six widgets of a game_item_t row, so GameEventAdapter can rebind a recycled row
 * without looking them up again.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class EventHolder {
    protected TextView deleteText;
    protected TextView gameNameText;
    LinearLayout layout;
    protected TextView nameText;
    protected TextView scoreText;
    protected TextView styleText;

    final GameEventAdapter owner;

    EventHolder(GameEventAdapter owner) {
        this.owner = owner;
    }
}
