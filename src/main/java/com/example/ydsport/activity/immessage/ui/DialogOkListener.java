/*
 * Button listener for the message dialog shown for any registration-check code other than -2, -1
 * and 0; a click cancels the dialog that AlertDialogs.getDialog returns for the activity.
 */
package com.example.ydsport.activity.immessage.ui;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class DialogOkListener implements View.OnClickListener {

    final NotifyMessageAdapter adapter;

    DialogOkListener(NotifyMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(adapter.activity).cancel();
    }
}
