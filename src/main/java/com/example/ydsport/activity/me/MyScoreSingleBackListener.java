/*
 * Click handler that finishes MeMyScoreSingleAct when the view it is attached to is tapped.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyScoreSingleBackListener implements View.OnClickListener {
    final MeMyScoreSingleAct activity;

    MyScoreSingleBackListener(MeMyScoreSingleAct paramMeMyScoreSingleAct) {
        this.activity = paramMeMyScoreSingleAct;
    }

    public void onClick(View paramView) {
        this.activity.finish();
    }
}
