/*
 * Back button handler for the next players screen; a click runs the same path as the system back
 * key.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NextPlayersBackListener implements View.OnClickListener {

    final MeMatchChooseNextPlayersAct activity;

    NextPlayersBackListener(MeMatchChooseNextPlayersAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
