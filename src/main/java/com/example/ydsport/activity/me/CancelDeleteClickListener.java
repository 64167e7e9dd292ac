/*
 * Cancel-button handler for the delete-record dialog that MyAllMessageReceiver builds. Its empty
 * onClick leaves the message lists and the saved file untouched while the dialog dismisses itself.
 */
package com.example.ydsport.activity.me;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    final MyAllMessageReceiver receiver;

    CancelDeleteClickListener(MyAllMessageReceiver receiver) {
        this.receiver = receiver;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
