/*
 * Click handler for the back control; it runs the activity's normal back handling, so it acts like
 * the system back key.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final MeMyActionActivity activity;

    BackClickListener2(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
