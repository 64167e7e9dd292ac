/*
 * Click listener that ignores every click; the stored activity is never used.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoopClickListener4 implements View.OnClickListener {
    final MeMyActionActivity activity;

    NoopClickListener4(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
