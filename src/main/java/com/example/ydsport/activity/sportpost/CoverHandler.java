/*
 * Handles the server reply to a cover-image update. On RtCode 1 it shows the server's Msg, stores
 * the uploaded cover URL, stripped of quote characters, in the app-wide coverImgUrl, and
 * broadcasts "friend_bg". Any other code shows a failure toast.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class CoverHandler extends Handler {
    final CFMainActivity activity;

    CoverHandler(CFMainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        // A null reply is ignored silently; malformed JSON or a missing key only prints the stack
        // trace.
        if (result != null) {
            try {
                JSONObject obj = new JSONObject(result);

                if (obj.getInt("RtCode") == 1) {
                    Toast.makeText(activity, obj.getString("Msg"), Toast.LENGTH_LONG).show();
                    // Quote marks are stripped, so "x.jpg" wrapped in quotes is stored as x.jpg.
                    activity.app.coverImgUrl = activity.uploadedCoverUrl.replaceAll("\"", "");
                    activity.sendBroadcast(new Intent("friend_bg"));
                } else {
                    Toast.makeText(activity, "封面设置失败", Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }
}
