/*
 * Click listener for the knockout player-change screen whose onClick does nothing, so taps on its
 * view have no effect.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener{

    final MeMatchKnockoutChangePlayersAct activity;
    NoOpClickListener2(MeMatchKnockoutChangePlayersAct act){
        this.activity=act;
    }

    @Override
    public void onClick(View v) {

    }
}
