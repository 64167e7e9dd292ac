/*
 * Finish button: it broadcasts ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT so registered receivers can
 * react, then closes this screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class KnockoutFinishClickListener implements View.OnClickListener {

    final MeMatchKnockoutChangePlayersAct activity;

    KnockoutFinishClickListener(MeMatchKnockoutChangePlayersAct act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.sendBroadcast(new Intent("ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT"));
        activity.finish();
    }
}
