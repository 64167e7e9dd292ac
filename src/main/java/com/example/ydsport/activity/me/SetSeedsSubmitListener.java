package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.StringUtils;

class SetSeedsSubmitListener implements View.OnClickListener {
    final MeMatchSetSeedsAct activity;

    SetSeedsSubmitListener(MeMatchSetSeedsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.enrollIds = activity.buildSeedIds();
        // No seeds chosen: go straight on with mode 18; otherwise save the seeds first with mode 17
        if (StringUtils.isEmpty(activity.enrollIds)) {
            activity.pendingCount = 18;
            activity.loadByMode(activity.pendingCount);
        } else {
            activity.pendingCount = 17;
            activity.saveSeeds();
        }
    }
}
