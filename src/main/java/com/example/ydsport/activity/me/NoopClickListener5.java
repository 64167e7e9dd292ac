/*
 * Click listener whose handler body is empty, so clicks are consumed without any action.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoopClickListener5 implements View.OnClickListener {
    final MeMyActionActivity activity;

    NoopClickListener5(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
