/*
 * Closes the dialog shown from the right detail fragment by cancelling what AlertDialogs.getDialog
 * returns for the fragment's activity; it has no other effect.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class RightDialogDismissListener implements View.OnClickListener {
    final TrainDetaiRightFragment fragment;

    RightDialogDismissListener(TrainDetaiRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(fragment.activity).cancel();
    }
}
