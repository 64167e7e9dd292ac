/*
 * Handles a reply on the main thread. Only an RtCode of exactly "1" calls requestRegist; any other
 * code shows the server's Msg in a dialog. A null reply is ignored.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;

import org.json.JSONException;
import org.json.JSONObject;

class RegisResultHandler extends Handler {
    final RegisActivity activity;

    RegisResultHandler(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String res = (String) msg.obj;
        if (res != null) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // getString turns a numeric RtCode into text, so both 1 and "1" match below, while
                // "01" or "1.0" do not.
                String restCode = jsonObject.getString("RtCode");
                String message = jsonObject.getString("Msg");
                if (!restCode.equals("1")) {
                    AlertDialogs.showMessage(
                            activity,
                            message,
                            activity.getResources().getString(
                                    R.string.allright),
                            new RegisResultDismissListener(this));
                } else {
                    activity.requestRegist();
                }
            } catch (JSONException e) {
                // Parse errors and missing keys are only logged here; no dialog is shown.
                e.printStackTrace();
            }
        }
    }
}
