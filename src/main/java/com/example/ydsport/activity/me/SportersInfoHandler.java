/*
 * Drives the avatar flow on the UI thread. 1001 carries the uploaded image path from
 * AvatarUploadRunnable and starts the face-match request, and 1002 reports a failed upload. 1003
 * and 1004 report AvatarChangeRunnable's success or refusal, and 1005 asks the user to check the
 * network. The loading dialog is dismissed only at the end of the chain, on 1003 or 1004.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SportersInfoHandler extends Handler {
    final MySportersInfoAct activity;

    SportersInfoHandler(MySportersInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // The upload reply is stored in placeholder and then sent on as the argument of
                // the match request.
                activity.placeholder = (String) msg.obj;
                activity.requestFaceMatch(activity.placeholder);
                break;
            case 1002:
                Toast.makeText(activity.activity, "头像上传失败", Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                Toast.makeText(activity.activity, "头像修改成功", Toast.LENGTH_SHORT).show();
                // Receivers of com.ydsport.action.reset.player.photo are told the sporter's
                // picture has changed.
                activity.sendBroadcast(new Intent("com.ydsport.action.reset.player.photo"));
                break;
            case 1004:
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                // Carries the server's Msg, or no text at all when the reply was missing or could
                // not be parsed.
                String msgStr = (String) msg.obj;
                Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                break;
            case 1005:
                Toast.makeText(activity.activity, "请检查网络", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
