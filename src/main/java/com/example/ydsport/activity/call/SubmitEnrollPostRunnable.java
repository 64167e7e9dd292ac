/*
 * Background task that submits an anonymous signup for the item at the activity's current
 * position, using its team and phone fields. The RtCode is stored in Application_ttd's enrollCode
 * before the full reply is sent to applyHandler with the position in msg.what.
 */
package com.example.ydsport.activity.call;

import android.os.Message;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitEnrollPostRunnable implements Runnable {

    final ActionCanActivity activity;

    SubmitEnrollPostRunnable(ActionCanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String itemNumber = activity.actionList.get(activity.position).getId();
        String result = SportApiClient.signUpAnonymous(activity, itemNumber, activity.team, activity.phone);
        try {
            // If the reply is not JSON or lacks RtCode, the exception is printed and applyHandler
            // gets no message.
            JSONObject jsonObject = new JSONObject(result);
            String rtCode = jsonObject.getString("RtCode");
            Application_ttd.getInstance().enrollCode = rtCode;
            Message msg = activity.applyHandler.obtainMessage();
            msg.obj = result;
            msg.what = activity.position;
            activity.applyHandler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
