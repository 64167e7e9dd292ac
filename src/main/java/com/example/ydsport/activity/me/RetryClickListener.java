/*
 * Click listener that reruns loadGrouping on the grouping-success screen each time its view is
 * tapped.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class RetryClickListener implements View.OnClickListener{

    final MeMatchGroupingSuccessAct activity;
    RetryClickListener(MeMatchGroupingSuccessAct act){
        this.activity=act;
    }

    @Override
    public void onClick(View v) {
        activity.loadGrouping();
    }
}
