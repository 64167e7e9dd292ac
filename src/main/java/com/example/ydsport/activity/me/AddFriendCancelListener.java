/*
 * Negative button of the add-friend dialog; onClick does nothing, so the button only closes the
 * dialog.
 */
package com.example.ydsport.activity.me;

import android.content.DialogInterface;

class AddFriendCancelListener implements DialogInterface.OnClickListener {

    final MessageItemClickListener listener;

    AddFriendCancelListener(MessageItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
