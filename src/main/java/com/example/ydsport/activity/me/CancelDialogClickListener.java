/*
 * Closes the dialog that AlertDialogs.getDialog returns for the host's context; cancel, unlike
 * dismiss, also fires any cancel listener set on that dialog.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelDialogClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    CancelDialogClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(activity.activity).cancel();
    }
}
