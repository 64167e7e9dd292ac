/*
 * Handles the reply to a signup check, where msg.obj holds the JSON text and msg.arg1 the index
 * into actionList. A null reply only sets applying to true. RtCode "0" opens ActionSignupActivity
 * with that item and the activity's item as serializable extras. Any other code shows the server's
 * Msg in an alert, and unparseable JSON shows a connection warning; both alerts are dismissed
 * through SignupErrorClickListener, which also sets applying to true.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

class CallSignupHandler extends Handler {

    final ActionCanActivity activity;

    CallSignupHandler(ActionCanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String apply = (String) msg.obj;
        int position = msg.arg1;
        if (apply != null) {

        } else {
            activity.applying = true;
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(apply);
            String rtCode = jsonObject.getString("RtCode");
            String msgg = jsonObject.getString("Msg");
            if (rtCode.equals("0")) {
                Intent intent = new Intent(activity, ActionSignupActivity.class);// 报名
                Bundle bundle = new Bundle();
                // The element is cast to Serializable, so a list element type that does not
                // implement it throws ClassCastException here.
                bundle.putSerializable("ActionDataDto", (Serializable) activity.actionList.get(position));
                LogUtil.log("------------------num---------" + activity.actionList.get(position));
                bundle.putSerializable("ActionDataDto_it", activity.item);
                intent.putExtras(bundle);
                activity.startActivity(intent);

            } else {
                AlertDialogs.showMessage(activity, "" + msgg, activity.getResources().getString(R.string.allright),
                        new SignupErrorClickListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The parse-error path sets applying at once, while the non-zero RtCode path leaves it
            // until the alert button is tapped.
            activity.applying = true;
            AlertDialogs.showMessage(activity, activity.getResources().getString(R.string.connectwarn),
                    activity.getResources().getString(R.string.allright), new SignupErrorClickListener(this));
        }

    }
}
