/*
 * Back button for MeMyMoyDetilActivity, routed through the activity's standard back-press
 * handling.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MoyBackClickListener implements View.OnClickListener {
    final MeMyMoyDetilActivity activity;

    MoyBackClickListener(MeMyMoyDetilActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
