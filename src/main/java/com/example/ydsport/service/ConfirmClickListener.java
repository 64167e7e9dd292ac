/*
 * Asks for the upgrade through a broadcast carrying the version from UpdateAct, then cancels the
 * dialog and closes the activity.
 */
package com.example.ydsport.service;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ConfirmClickListener implements View.OnClickListener {
    final UpdateAct activity;

    ConfirmClickListener(UpdateAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {

        // The version goes in the YDVersion extra; this listener does not call ApkUpdater
        // directly.
        Intent intent = new Intent("com.ydsport.action.upgrade.client");
        intent.putExtra("YDVersion", activity.version);
        activity.sendBroadcast(intent);
        AlertDialogs.getDialog(activity.activity).cancel();
        activity.finish();

    }
}
