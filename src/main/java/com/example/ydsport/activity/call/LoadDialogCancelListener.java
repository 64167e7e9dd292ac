/*
 * Cancels the dialog that AlertDialogs holds for the ActionActivity behind the given
 * ActionLoadHandler2; it is the button action of the warning shown when a reply fails to parse.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class LoadDialogCancelListener implements View.OnClickListener {
    final ActionLoadHandler2 handler;

    LoadDialogCancelListener(ActionLoadHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(handler.activity).cancel();
    }
}
