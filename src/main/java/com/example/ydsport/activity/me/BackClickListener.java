/*
 * Click listener that sends a tap to the grouping-success screen's onBackPressed, so it behaves
 * like the system Back key.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class BackClickListener implements View.OnClickListener{

    final MeMatchGroupingSuccessAct activity;
    BackClickListener(MeMatchGroupingSuccessAct act){
        this.activity=act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
