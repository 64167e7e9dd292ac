/*
 * Click listener whose onClick is empty, so clicks on its view have no effect.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoopClickListener1 implements View.OnClickListener {
    final MeMyActionActivity activity;

    NoopClickListener1(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
