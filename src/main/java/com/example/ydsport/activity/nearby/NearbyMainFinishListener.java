/*
 * Ends NearbyMainActivity by calling its finish() whenever the view this listener is attached to
 * is clicked.
 */
package com.example.ydsport.activity.nearby;

import android.view.View;

class NearbyMainFinishListener implements View.OnClickListener {

    final NearbyMainActivity activity;

    NearbyMainFinishListener(NearbyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
