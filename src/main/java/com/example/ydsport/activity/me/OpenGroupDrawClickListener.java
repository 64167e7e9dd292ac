/*
 * Opens the group-draw screen from the grouping-success screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class OpenGroupDrawClickListener implements View.OnClickListener{

    final MeMatchGroupingSuccessAct activity;
    OpenGroupDrawClickListener(MeMatchGroupingSuccessAct act){
        this.activity=act;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity.activity,MeMatchGroupDrawAct.class);
        // Copying every extra from this screen's intent gives the draw screen the same inputs.
        // Finishing afterwards replaces this screen instead of stacking on top of it.
        intent.putExtras(activity.getIntent());
        activity.startActivity(intent);
        activity.finish();
    }
}
