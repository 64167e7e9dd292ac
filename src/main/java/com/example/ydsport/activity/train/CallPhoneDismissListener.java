/*
 * Closes the call confirmation dialog without calling, by cancelling the dialog that
 * AlertDialogs.getDialog yields for the owning activity's context.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CallPhoneDismissListener implements View.OnClickListener {
    final CallPhoneClickListener parent;

    CallPhoneDismissListener(CallPhoneClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(parent.activity.context).cancel();
    }
}
