/*
 * Confirm-button handler for that dialog. It removes the entry at the intent's position from both
 * message lists, saves the backup list, and then refreshes the adapter.
 */
package com.example.ydsport.activity.me;

import android.content.DialogInterface;
import android.content.Intent;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

import java.io.FileNotFoundException;
import java.io.IOException;

class DeleteRecordClickListener implements DialogInterface.OnClickListener {
    final MyAllMessageReceiver receiver;
    final Intent intent;

    DeleteRecordClickListener(MyAllMessageReceiver receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The object is looked up before the index removal below, because afterwards that slot
        // holds the next entry. A missing extra means position 0.
        receiver.activity.backupMessages.remove(receiver.activity.allMessages.get(intent.getIntExtra("position", 0)));
        receiver.activity.allMessages.remove(intent.getIntExtra("position", 0));
        try {
            // The list is saved under "dto" plus the user id, the same key MyAllMessageReceiver
            // writes. I/O errors are only logged, and the in-memory removal stays.
            UserSession.save(AppConfig.ydsportDir, "dto" + Application_ttd.getInstance().userId, receiver.activity.backupMessages);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        receiver.activity.messageAdapter.notifyDataSetChanged();
    }
}
