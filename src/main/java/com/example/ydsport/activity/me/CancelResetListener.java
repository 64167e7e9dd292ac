/*
 * Click handler for the reset confirmation's negative button: it closes the shared dialog from
 * AlertDialogs and submits nothing.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelResetListener implements View.OnClickListener {

    final NextPhaseClickListener parent;

    CancelResetListener(NextPhaseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        AlertDialogs.getDialog(parent.activity).cancel();
    }
}
