/*
 * Click listener for the home name span built for status 99 meetings where home scores higher.
 */
package com.example.ydsport.adapter;

import android.view.View;

class HomeWinSpanListener implements View.OnClickListener {
    final GameEventAdapter owner;

    HomeWinSpanListener(GameEventAdapter owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
    }
}
