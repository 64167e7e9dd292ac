/*
 * Receives the verification-code reply for WalletCheckPhoneNumAct on the UI thread, after
 * dismissing the loading dialog if it is showing. Only message 1001 is processed: its JSON is read
 * for RtCode, Msg and VCode. On success the code is stored in vCode and the resend countdown
 * starts. Every failure clears vCode and shows a toast.
 */
package com.example.ydsport.activity.wallet;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CheckCodeHandler extends Handler {
    final WalletCheckPhoneNumAct activity;

    CheckCodeHandler(WalletCheckPhoneNumAct act) {
        this.activity = act;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing()))
            activity.loadingDialog.dismiss();
        // Any other message code returns here. 1001 falls out of the switch into the parsing
        // below.
        switch (message.what) {
            default:
                return;
            case 1001:
        }
        String result = (String) message.obj;
        if (StringUtils.isNotEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optInt yields 0 when RtCode is absent, and 0 passes the check below, so such a
                // reply still stores VCode (an empty string if that key is missing too).
                int i = jsonObject.optInt("RtCode");
                String msg = jsonObject.optString("Msg");
                if (i >= 0) {
                    activity.vCode = jsonObject.optString("VCode");
                    activity.startCountdown();
                    return;
                } else {
                    // Clearing vCode stops any earlier code from matching in
                    // NextStepClickListener.
                    activity.vCode = "";
                    Toast.makeText(activity.activity, msg, Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.vCode = "";
                Toast.makeText(activity.activity, "操作失败。。。", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        activity.vCode = "";
        Toast.makeText(activity.activity, "操作失败。。。", Toast.LENGTH_SHORT).show();

    }
}
