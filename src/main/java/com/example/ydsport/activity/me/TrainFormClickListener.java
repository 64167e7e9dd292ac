/*
 * Opens TrainMyForm from the train package when tapped, with the Me screen's activity field as the
 * context and no extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.train.TrainMyForm;

class TrainFormClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    TrainFormClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, TrainMyForm.class);
        activity.startActivity(intent);
    }
}
