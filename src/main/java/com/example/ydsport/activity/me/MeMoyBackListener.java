/*
 * Routes a tap on the back button to the activity's onBackPressed, so it acts like the system back
 * key.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MeMoyBackListener implements View.OnClickListener {
    final MeMoyActivity activity;

    MeMoyBackListener(MeMoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
