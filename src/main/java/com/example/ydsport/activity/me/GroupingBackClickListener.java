/*
 * Back button handler for the grouping-plan screen that routes each tap to the activity's
 * onBackPressed.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class GroupingBackClickListener implements View.OnClickListener {
    final MeMatchChooseGroupingPlanAct activity;

    GroupingBackClickListener(MeMatchChooseGroupingPlanAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
