/*
 * Click listener with an empty onClick body; the view accepts clicks but nothing happens.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoopClickListener2 implements View.OnClickListener {
    final MeMyActionActivity activity;

    NoopClickListener2(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
