/*
 * A dialog button listener that cancels the current AlertDialogs dialog of the activity that owns
 * the FriendNoticeHandler.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelClickListener implements View.OnClickListener {
    final FriendNoticeHandler handler;

    CancelClickListener(FriendNoticeHandler handler)
    {
        this.handler = handler;
    }

    public void onClick(View view)
    {
        AlertDialogs.getDialog(handler.activity).cancel();
    }
}
