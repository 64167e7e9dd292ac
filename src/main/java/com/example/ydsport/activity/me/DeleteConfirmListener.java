/*
 * Positive button of the delete dialog opened by MessageLongClickListener. It removes the pressed
 * message from both in-memory lists, saves backupMessages to storage and refreshes the adapter.
 */
package com.example.ydsport.activity.me;

import android.content.DialogInterface;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

import java.io.FileNotFoundException;
import java.io.IOException;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final MessageLongClickListener listener;
    final int position;

    DeleteConfirmListener(MessageLongClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // backupMessages is updated by object, looked up before allMessages changes. Looking it up
        // after the index removal would return the next message instead.
        this.listener.activity.backupMessages.remove(this.listener.activity.allMessages
                .get(this.position - this.listener.activity.messageList.getHeaderViewsCount()));
        this.listener.activity.allMessages.remove(this.position - this.listener.activity.messageList
                .getHeaderViewsCount());
        try {
            // The file name is dto followed by the user id, so each user has a separate saved
            // list. A failed save is only printed, and the adapter still refreshes.
            UserSession.saveObject(AppConfig.ydsportDir, "dto"
                    + Application_ttd.getInstance().userId, this.listener.activity.backupMessages);
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }
        this.listener.activity.messageAdapter.notifyDataSetChanged();
    }
}
