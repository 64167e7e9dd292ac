/*
 * Click listener that makes the group-draw screen call loadByMode on each tap. It keeps no state
 * of its own.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class GroupDrawClickListener implements View.OnClickListener{

    final MeMatchGroupDrawAct activity;
    GroupDrawClickListener(MeMatchGroupDrawAct act){
        this.activity=act;
    }

    @Override
    public void onClick(View v) {
        activity.loadByMode();
    }
}
