/*
 * Back button for MeMyMoyActivity, routed through the activity's standard back-press handling.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MoyBackClickListener2 implements View.OnClickListener {
    final MeMyMoyActivity activity;

    MoyBackClickListener2(MeMyMoyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
