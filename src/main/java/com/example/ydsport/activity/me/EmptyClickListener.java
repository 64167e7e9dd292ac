/*
 * Click handler that does nothing; attaching it still makes the view clickable, so taps are
 * consumed with no action.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    EmptyClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
