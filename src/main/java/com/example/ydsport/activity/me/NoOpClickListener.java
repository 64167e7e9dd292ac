/*
 * Click listener with an empty onClick; it stores the next players activity but never uses it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final MeMatchChooseNextPlayersAct activity;

    NoOpClickListener(MeMatchChooseNextPlayersAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
