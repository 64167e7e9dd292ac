/*
 * Cancels UpdateAct's update dialog and closes the activity without starting any upgrade.
 */
package com.example.ydsport.service;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelClickListener implements View.OnClickListener {
    final UpdateAct activity;

    CancelClickListener(UpdateAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(activity.activity).cancel();
        activity.finish();

    }


}
