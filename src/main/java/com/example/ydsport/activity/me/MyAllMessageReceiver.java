/*
 * Broadcast receiver for MeMyAllMessageActivity that handles three actions. meMessage shows the
 * loader and empties messageDtos, and addfriend refreshes the adapter and saves allMessages to the
 * user's file. clear asks for confirmation before DeleteRecordClickListener removes the record at
 * the intent's position. Any other action does nothing.
 */
package com.example.ydsport.activity.me;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

import java.io.FileNotFoundException;
import java.io.IOException;

class MyAllMessageReceiver extends BroadcastReceiver {

    MeMyAllMessageActivity activity;

    MyAllMessageReceiver(MeMyAllMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("meMessage")) {
            activity.loader.show("");
            activity.messageDtos.clear();
        } else if (intent.getAction().equals("addfriend")) {
            activity.messageAdapter.notifyDataSetChanged();
            try {
                // The save uses the same file key as DeleteRecordClickListener: "dto" plus the
                // user id, inside ydsportDir. Save errors are only logged.
                UserSession.save(AppConfig.ydsportDir, "dto" + Application_ttd.getInstance().userId, activity.allMessages);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (intent.getAction().equals("clear")) {
            AlertDialog.Builder builder01 = new AlertDialog.Builder(activity);
            builder01.setTitle("提示");
            builder01.setMessage("删除此条记录");
            // The whole intent is passed on so the confirm handler can read its position extra.
            builder01.setPositiveButton("确定", new DeleteRecordClickListener(this, intent));
            builder01.setNegativeButton("取消", new CancelDeleteClickListener(this));
            builder01.show();
        }
    }

}
