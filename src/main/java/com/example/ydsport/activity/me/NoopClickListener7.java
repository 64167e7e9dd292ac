/*
 * Click listener that does nothing when clicked; it only holds the activity reference.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class NoopClickListener7 implements View.OnClickListener {
    final MeMyActionActivity activity;

    NoopClickListener7(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
