/*
 * Click listener for the away name span built for status 99 meetings where home does not outscore
 * away.
 */
package com.example.ydsport.adapter;

import android.view.View;

class AwayWinSpanListener implements View.OnClickListener {
    final GameEventAdapter owner;

    AwayWinSpanListener(GameEventAdapter owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
    }
}
