/*
 * Click handler that wipes the app's storage directory, writes an empty chat record for the
 * current user, then sends an "im" broadcast and shows a completion toast.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

class ClearImCacheListener implements View.OnClickListener {

    final MySetAct activity;

    ClearImCacheListener(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The whole directory is removed before the empty record is written below.
        UserSession.deleteDir(new File(AppConfig.ydsportDir));
        try {
            // The key is the current userId with "IM" appended; write failures are only logged,
            // and the broadcast and toast still follow.
            UserSession.saveObject(AppConfig.ydsportDir,
                    Application_ttd.getInstance().userId + "IM", "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.sendBroadcast(new Intent("im"));
        Toast.makeText(activity, "清理完成", Toast.LENGTH_SHORT).show();
    }

}
