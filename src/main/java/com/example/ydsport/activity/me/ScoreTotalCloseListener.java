/*
 * Click handler that finishes MeMyScoreTotalAct when the view it is attached to is tapped.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreTotalCloseListener implements View.OnClickListener {
    final MeMyScoreTotalAct activity;

    ScoreTotalCloseListener(MeMyScoreTotalAct paramMeMyScoreTotalAct) {
        this.activity = paramMeMyScoreTotalAct;
    }

    public void onClick(View paramView) {
        this.activity.finish();
    }
}
