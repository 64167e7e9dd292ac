/*
 * Click handler for the reset confirmation's positive button: it submits the chosen next-phase
 * players first, then closes the shared dialog held by AlertDialogs.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ConfirmResetListener implements View.OnClickListener {

    final NextPhaseClickListener parent;

    ConfirmResetListener(NextPhaseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.activity.submitPlayers();
        AlertDialogs.getDialog(parent.activity).cancel();
    }
}
