/*
 * Handles the doubles sign-up reply. It dismisses the loading dialog, keeps the server's Msg in
 * responseText and shows it as a toast. When RtCode is above zero, it broadcasts three actions and
 * then finishes the screen.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/** 匿名赛双打报名结果 */
class PartnerSignUpHandler extends Handler {
    final ActionUnRealNameSingTowUpAct activity;

    PartnerSignUpHandler(ActionUnRealNameSingTowUpAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject((String) msg.obj);
            activity.responseText = jsonObject.getString("Msg");
            Toast.makeText(activity, activity.responseText, Toast.LENGTH_SHORT).show();
            // With RtCode 0 or below, the screen stays open for another try. A reply that does not
            // parse, or that lacks Msg or RtCode, is only logged; a missing Msg also means no
            // toast.
            if (jsonObject.getInt("RtCode") > 0) {
                activity.sendBroadcast(new Intent("com.example.ydsport.activity.call.ActionDisActivity"));
                activity.sendBroadcast(new Intent("dialog"));
                activity.sendBroadcast(new Intent("js"));
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
