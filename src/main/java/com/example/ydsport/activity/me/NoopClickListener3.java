/*
 * Empty click listener: a tap on its view runs no code and changes no state.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoopClickListener3 implements View.OnClickListener {
    final MeMyActionActivity activity;

    NoopClickListener3(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
