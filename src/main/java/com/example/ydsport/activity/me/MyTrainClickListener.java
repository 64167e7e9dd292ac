/*
 * Opens TrainMyTrainAct from the train package when tapped, with the Me screen's activity field as
 * the context and no extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.train.TrainMyTrainAct;

class MyTrainClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    MyTrainClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, TrainMyTrainAct.class);
        activity.startActivity(intent);
    }
}
