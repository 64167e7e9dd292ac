/*
 * Takes messages on the publish screen's thread. Message 1 starts publishing, message 2 carries
 * the server reply to a post request, and message 3 redraws the picture grid after decoding. For
 * message 2, RtCode 0 broadcasts a send-success action and then resets and closes the screen.
 * Other codes show a retry toast, and an unparseable reply shows an alert dialog.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;

import org.json.JSONException;
import org.json.JSONObject;

class PublishedHandler extends Handler {
    PublishedHandler(CFPublishedActivity activity2) {
        activity = activity2;
    }

    public void handleMessage(Message msg) {
        // The loading dialog is closed for whatever message arrives, including grid redraws.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1:
                activity.publish();
                break;

            case 2:
                // msg.obj holds the string posted by SendPublishTask, and RtCode is read as an
                // int, so a non-numeric code also lands in the JSONException branch.
                String response = (String) msg.obj;
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    int rtcode = jsonObj.getInt("RtCode");
                    if (rtcode == 0) {
                        Intent intent = new Intent("com.ydsport.action.cf.send.friend.success");
                        activity.sendBroadcast(intent);
                        activity.resetAndFinish();
                    } else {
                        Toast.makeText(activity.activity, "发布失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The dialog's button uses CancelClickListener, which cancels the same shared
                    // dialog.
                    AlertDialogs.showMessage(activity, activity.getResources()
                            .getString(R.string.connectwarn), activity
                            .getResources().getString(R.string.allright),
                            new CancelClickListener(this));
                }
                break;

            case 3:
                activity.picAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    final CFPublishedActivity activity;
}
