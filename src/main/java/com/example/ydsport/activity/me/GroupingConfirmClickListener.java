/*
 * Confirm button handler for the grouping-plan screen; each tap calls the activity's submitPlan.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class GroupingConfirmClickListener implements View.OnClickListener {
    final MeMatchChooseGroupingPlanAct activity;

    GroupingConfirmClickListener(MeMatchChooseGroupingPlanAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPlan();
    }
}
