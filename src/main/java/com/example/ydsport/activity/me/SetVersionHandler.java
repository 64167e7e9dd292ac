/*
 * Main-thread handler for the settings screen's version check: for code 2001 it compares the
 * YDVersion in obj with the installed version code and either opens the update screen or reports
 * that the app is current.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.ydsport.bean.YDVersion;
import com.example.ydsport.service.UpdateAct;
import com.example.ydsport.service.VersionUtil;
import com.example.ydsport.utils.Application_ttd;

class SetVersionHandler extends Handler {
    final MySetAct activity;

    SetVersionHandler(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Codes other than 2001 are ignored.
        switch (msg.what) {
            case 2001:
                YDVersion version = (YDVersion) msg.obj;
                // Only a strictly higher server code opens the update screen; for example, 12
                // against an installed 12 shows the up-to-date toast.
                if (version.getVersionCode() > VersionUtil.getVersionCode()) {
                    Log.e("tab",
                            "----------version---------"
                                    + VersionUtil.getVersionCode());
                    Intent intent = new Intent();
                    // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK;
                    // the YDVersion travels as the "obj" extra.
                    intent.setClass(Application_ttd.getInstance(),
                            UpdateAct.class);
                    intent.putExtra("obj", version);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Application_ttd.getInstance()
                            .startActivity(intent);
                } else {
                    Toast.makeText(activity.activity, "当前已是最新版本",
                            Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }
}
