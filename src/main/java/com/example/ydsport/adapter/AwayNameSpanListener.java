/*
 * Click listener for the clickable away name span that GameEventAdapter builds for status 3
 * meetings.
 */
package com.example.ydsport.adapter;

import android.view.View;

class AwayNameSpanListener implements View.OnClickListener {
    final GameEventAdapter owner;

    AwayNameSpanListener(GameEventAdapter owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
    }
}
