/*
 * Handles the result of an image upload posted to the activity's handler. Code 1001 carries the
 * returned logo URL string, and code 1002 shows an upload-failed toast.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

class MeMyActionHandler extends Handler {
    final MeMyActionActivity activity;

    MeMyActionHandler(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loading dialog is dismissed first for every message, including codes that have no
        // case.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001: {
                String result = (String) msg.obj;
                if (StringUtils.isNotEmpty(result)) {
                    // All double quotes are removed, so a JSON-quoted reply like "\"a.png\""
                    // becomes a.png. An empty result leaves logoUrl unchanged.
                    activity.logoUrl = result.replaceAll("\"", "");
                }
                break;
            }
            case 1002:
                Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
