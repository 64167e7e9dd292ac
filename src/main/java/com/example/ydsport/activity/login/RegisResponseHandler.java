/*
 * Handles a registration-step reply on the main thread. An RtCode above zero moves on to
 * requestCheck and leaves the loading dialog showing. Any other code dismisses the dialog and
 * shows the server's Msg in a message dialog. A reply with missing keys or malformed JSON shows
 * the connect warning instead. A null reply changes nothing.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class RegisResponseHandler extends Handler {
    final RegisActivity activity;

    RegisResponseHandler(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        String string = (String) msg.obj;
        LogUtil.log("----request----" + string);

        if (string != null) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                String resultString = jsonObject.getString("RtCode");
                String msgString = jsonObject.getString("Msg");

                // RtCode is read as an integer string: "1" goes to requestCheck, while "0" or "-2"
                // show Msg.
                if (Integer.parseInt(resultString) > 0) {
                    activity.requestCheck();
                } else {
                    activity.loadingDialog.dismiss();
                    AlertDialogs.showMessage(
                            activity,
                            msgString,
                            activity.getResources().getString(R.string.allright),
                            new RegisDialogDismissListener(this));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                activity.loadingDialog.dismiss();
                AlertDialogs.showMessage(
                        activity,
                        activity.getResources().getString(R.string.connectwarn),
                        activity.getResources().getString(R.string.allright),
                        new RegisDialogDismissListener(this));
            }
        }
    }
}
