/*
 * Main-thread receiver for the team-creation screen's background results, keyed by message code.
 * Every message first dismisses the loading dialog, then updates the screen's upload state, shows
 * a toast, or broadcasts and finishes.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CreateTeamHandler extends Handler {
    final MeMyTeamCreateAct activity;
    CreateTeamHandler(MeMyTeamCreateAct activity) { this.activity = activity; }
    @Override
    public void handleMessage(Message msg) {
        //隐藏等待对话框
        if(activity.loadingDialog!=null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
        switch (msg.what) {
            // Avatar upload succeeded: obj carries the uploaded logo path, which
            // CreateTeamRequestTask later sends with the team name; uploadState 1 records the
            // success.
            case 1001:
                activity.uploadState = 1;
                activity.logoPath = (String)msg.obj;
                break;
            // Avatar upload failed: uploadState -1 records it, and logoPath keeps whatever value
            // it had before.
            case 1002:
                activity.uploadState = -1;
                Toast.makeText(activity.activity, "头像上传失败", Toast.LENGTH_SHORT).show();
                break;
            case 1005:
                Toast.makeText(activity.activity,"请检查网络", Toast.LENGTH_SHORT).show();
                break;
            // Team created: the broadcast goes out before finish so other receivers of that action
            // can react while this screen closes.
            case 10010:
                Toast.makeText(activity.activity,"创建代表队成功", Toast.LENGTH_SHORT).show();
                activity.sendBroadcast(new Intent("com.example.ydsport.me.creatteam.success"));
                activity.finish();
                break;
            // The server refused the request; obj holds the server's Msg text, shown as is.
            case 10011:
                String msgErr = (String)msg.obj;
                Toast.makeText(activity.activity,msgErr, Toast.LENGTH_SHORT).show();
                break;
            default:break;
        }
    }
}
