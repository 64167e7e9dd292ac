/*
 * Closes the training main screen when its back control is tapped, by finishing the activity
 * directly.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class TrainMainBackClickListener implements View.OnClickListener {
    final TrainMainActivity activity;

    TrainMainBackClickListener(TrainMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
