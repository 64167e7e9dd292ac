/*
 * Cancels the dialog that AlertDialogs returns for the context of the adapter reached through the
 * owning ActionResultHandler.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class DialogCancelListener implements View.OnClickListener {
    final ActionResultHandler owner;

    DialogCancelListener(ActionResultHandler owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        AlertDialogs.getDialog(this.owner.adapter.context).cancel();
    }
}
