/*
 * Click listener with nothing in onClick; setting it leaves clicks on the view with no effect.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoopClickListener6 implements View.OnClickListener {
    final MeMyActionActivity activity;

    NoopClickListener6(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
