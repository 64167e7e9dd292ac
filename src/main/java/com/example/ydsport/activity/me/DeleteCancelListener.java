/*
 * Negative button of the delete dialog; onClick does nothing, so the button only closes the
 * dialog.
 */
package com.example.ydsport.activity.me;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

    final MessageLongClickListener listener;

    DeleteCancelListener(MessageLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
