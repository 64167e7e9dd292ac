/*
 * Click listener for the home name span that GameEventAdapter builds for status 4 meetings.
 */
package com.example.ydsport.adapter;

import android.view.View;

class HomeNameSpanListener implements View.OnClickListener {
    final GameEventAdapter owner;

    HomeNameSpanListener(GameEventAdapter owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
    }
}
