/*
 * Click listener on the knockout player-change screen that sends a tap to onBackPressed, the same
 * path the system Back key takes.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class KnockoutBackClickListener implements View.OnClickListener {

    final MeMatchKnockoutChangePlayersAct activity;

    KnockoutBackClickListener(MeMatchKnockoutChangePlayersAct act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
